/*
 * Cancel button that routes clicks through DismissWithDiscardCheck and is disabled while saving.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class UnsavedChangesDialog(
    private val hasUnsavedChanges: Boolean,
    private val showDiscardChangesDialog: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val isSaving: Boolean,
) {
    @Composable
    operator fun invoke() {
        // The handler is rebuilt whenever any of its three captured inputs changes; isSaving only
        // drives enabled, so it is not a key.
        val onClick = remember(hasUnsavedChanges, showDiscardChangesDialog, onDismiss) {
            DismissWithDiscardCheck(hasUnsavedChanges, onDismiss, showDiscardChangesDialog)
        }
        Button(onClick = onClick, enabled = !isSaving) {
            Text(text = "Cancel")
        }
    }
}
