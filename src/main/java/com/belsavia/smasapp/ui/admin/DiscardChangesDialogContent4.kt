/*
 * Renders the dismiss button of a discard-changes prompt, whose click builds an action from
 * DismissOrConfirmDiscard and runs it at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
private fun DiscardChangesDialogContent(
    hasUnsavedChanges: Boolean,
    showDiscardChangesDialog: MutableState<Boolean>,
    onDismiss: () -> Unit,
    isSaving: Boolean,
) {
    Button(
        onClick = {
            DismissOrConfirmDiscard(hasUnsavedChanges, onDismiss, showDiscardChangesDialog)()
        },
        enabled = !isSaving,
        content = { DismissButtonLabel() },
    )
}
