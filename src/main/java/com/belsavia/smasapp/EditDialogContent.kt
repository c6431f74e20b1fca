package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class EditDialogContent(
    private val showEditDialog: MutableState<Boolean>,
    private val isEditing: MutableState<Boolean>
) {
    /**
     * Renders the Cancel button of the edit dialog.
     */
    @Composable
    operator fun invoke() {
        // Closing the dialog is not allowed while an edit is in progress
        TextButton(
            onClick = { showEditDialog.value = false },
            enabled = !isEditing.value
        ) {
            Text("Cancel")
        }
    }
}
