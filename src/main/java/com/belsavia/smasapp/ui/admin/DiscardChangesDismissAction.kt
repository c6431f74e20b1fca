/*
 * Hides the discard-changes dialog, then calls onDismiss, so the flag is already false when the
 * caller's handler runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class DiscardChangesDismissAction(val onDismiss: () -> Unit, val showDiscardChangesDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDiscardChangesDialog.value = false
        onDismiss()
    }
}
