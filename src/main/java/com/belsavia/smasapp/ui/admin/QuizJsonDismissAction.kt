/*
 * Returns a dismiss callback that asks before closing when there are unsaved edits.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizJsonDismissAction(
    hasUnsavedChanges: Boolean,
    onDismiss: () -> Unit,
    showDiscardChangesDialog: MutableState<Boolean>
) = {
    if (hasUnsavedChanges) {
        // Only raises the discard dialog; onDismiss is left to that dialog's handling.
        showDiscardChangesDialog.value = true
    } else {
        onDismiss()
    }
}
