/*
 * Dismiss handler for an editor dialog. It ignores the request while saving, shows the
 * discard-changes prompt when there are unsaved changes, and otherwise calls onDismiss. Both flags
 * are captured at construction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DismissRequestHandler2(
    private val isSaving: Boolean,
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (isSaving) {
            return
        }
        if (hasUnsavedChanges) {
            showDiscardChangesDialog.value = true
        } else {
            onDismiss.invoke()
        }
    }
}
