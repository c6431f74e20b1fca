/*
 * Draws the cancel text button of the delete confirmation, which clears confirmDelete to null on
 * click to dismiss it and shows CancelButtonLabel as its content.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.SavedFile

@Composable
private fun DeleteFileDialogButtons(confirmDelete: MutableState<SavedFile?>) {
    TextButton(
        onClick = { confirmDelete.value = null },
        content = { CancelButtonLabel() },
    )
}
