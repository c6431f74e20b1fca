package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Dismisses immediately when there is nothing unsaved, otherwise asks
 * for discard confirmation first.
 */
class DismissRequestHandler(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // hasUnsavedChanges is captured at construction, so a new handler is needed when it
        // changes.
        if (hasUnsavedChanges) {
            showDiscardChangesDialog.value = true
        } else {
            // onDismiss is not called here when there are unsaved changes; the discard dialog then
            // decides.
            onDismiss()
        }
    }
}
