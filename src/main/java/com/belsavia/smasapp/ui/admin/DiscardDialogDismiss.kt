/*
 * Dismiss handler for the discard-changes dialog; it only sets the visibility flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DiscardDialogDismiss(
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showDiscardChangesDialog.value = false
    }
}
