/*
 * On each call, either raises a discard-confirmation flag when edits are pending or calls
 * onDismiss straight away.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

private class DiscardChangesOrDismissAction(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialogState: MutableState<Boolean>
) : () -> Unit {
    private var showDiscardChangesDialog by showDiscardChangesDialogState

    override fun invoke() {
        // hasUnsavedChanges is fixed at construction, so a stale instance keeps the old answer. In
        // that branch onDismiss is not called.
        if (hasUnsavedChanges) {
            showDiscardChangesDialog = true
        } else {
            onDismiss()
        }
    }
}
