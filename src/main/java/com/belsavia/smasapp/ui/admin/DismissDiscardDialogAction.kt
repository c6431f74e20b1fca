/*
 * Callback that hides the discard-changes dialog by setting its shared visibility state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissDiscardDialogAction(
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDiscardChangesDialog.value = false
    }
}
