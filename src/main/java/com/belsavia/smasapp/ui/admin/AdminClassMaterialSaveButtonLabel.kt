/*
 * Supplies a button's row content, whose label reads "Saving..." while isSaving is true and "Save"
 * otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class AdminClassMaterialSaveButtonLabel(
    private val isSaving: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        Text(if (isSaving) "Saving..." else "Save")
    }
}
