/*
 * Hides the discard-changes dialog by setting its state to false, then runs the dismiss callback,
 * so the flag is already cleared when that callback executes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissDiscardChangesAction(
    private val onDismiss: () -> Unit,
    private val showDiscardChangesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val temp = false
        showDiscardChangesDialog.value = temp
        onDismiss.invoke()
    }
}
