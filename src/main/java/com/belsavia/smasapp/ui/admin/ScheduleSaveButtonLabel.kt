/*
 * Picks the save button text from the saving flag and whether an existing entry is being edited.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
internal fun RowScope.ScheduleSaveButtonLabel(isSaving: Boolean, editIndex: MutableIntState) {
    Text(
        when {
            // Saving is checked first, so it overrides both add and update wording.
            isSaving -> "Saving..."
            editIndex.intValue == -1 -> "Add to List"
            else -> "Update Schedule"
        }
    )
}
