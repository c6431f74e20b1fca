/*
 * Supplies a button's row content: the text reads "Saving..." while a save is running and "Save
 * All" otherwise.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class SaveAllButtonLabel(
    private val isSaving: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(if (isSaving) "Saving..." else "Save All")
    }
}
