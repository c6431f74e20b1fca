/*
 * Chooses the save button text. "Saving..." wins while a save is running, otherwise it shows
 * "Create" in create mode and "Save" when not in create mode.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.SaveButtonLabel9(isSaving: Boolean, isCreateMode: Boolean) {
    Text(
        when {
            isSaving -> "Saving..."
            isCreateMode -> "Create"
            else -> "Save"
        }
    )
}
