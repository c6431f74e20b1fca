/*
 * Cancel handler for the discard-changes dialog; it only hides the dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DiscardDialogCancel(
    private val showDiscardChangesDialog: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        showDiscardChangesDialog.value = false
    }
}
