package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Runs the confirmed bulk retake decision and clears the pending action. */
internal class BulkRetakeAction(private val isApprove: Boolean, private val onApproveAllRetakes: () -> Unit, private val onRejectAllRetakes: () -> Unit, private val pendingBulkAction: MutableState<Boolean?>) : Function0<Unit> {
    override fun invoke() {
        // The pending action is cleared only after the callback returns. If the callback throws,
        // the pending decision stays set.
        if (isApprove) onApproveAllRetakes() else onRejectAllRetakes()
        pendingBulkAction.value = null
    }
}
