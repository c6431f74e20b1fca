/*
 * Label for the save-all button that reads "Saving..." while a save runs and "Save All" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SaveAllLabel(
    private val isSaving: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (isSaving) "Saving..." else "Save All")
    }
}
