/*
 * Handles a close request: with unsaved changes it opens the discard-changes dialog instead of
 * dismissing, otherwise it calls onDismiss at once.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorCloseRequest(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (hasUnsavedChanges) {
            showDiscardChangesDialog.value = true
        } else {
            onDismiss()
        }
    }
}
