/*
 * Dismiss callback that opens the discard-changes confirmation when there are unsaved changes, and
 * otherwise calls onDismiss directly. hasUnsavedChanges is fixed when the callback is constructed.
 */
package com.belsavia.smasapp.ui.admin

class DismissOrConfirmDiscard(
    private val hasUnsavedChanges: Boolean,
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: androidx.compose.runtime.MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        if (hasUnsavedChanges) {
            showDiscardChangesDialog.value = true
        } else {
            onDismiss.invoke()
        }
    }
}
