package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Opens the transfer-grades dialog by setting [showTransferGradesDialog]. */
class ShowTransferGradesAction(
    private val showTransferGradesDialog: MutableState<Boolean?>
) : () -> Unit {

    override fun invoke() {
        // The dialog opens on true; this action never closes it.
        showTransferGradesDialog.value = true
    }
}
