/*
 * Chooses the save button's label, and saving takes priority over the edit index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState

@Composable
fun RowScope.SaveButtonLabel10(isSaving: Boolean, editIndex: MutableIntState) {
    Text(
        when {
            isSaving -> "Saving..."
            // An edit index of -1 means a new entry, and any other index means an existing
            // schedule is being updated.
            editIndex.intValue == -1 -> "Add to List"
            else -> "Update Schedule"
        }
    )
}
