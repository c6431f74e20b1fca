/*
 * Dismiss handler that, while unsaved changes exist, raises the discard-changes prompt through
 * shared state instead of calling onDismiss.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizQuestionImportDismissRequest(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // hasUnsavedChanges is captured when the object is built, so an instance kept across
        // recompositions still uses the old value.
        if (hasUnsavedChanges) {
            showDiscardChangesDialog.value = true
        } else {
            onDismiss()
        }
    }
}
