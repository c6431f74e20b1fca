package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/**
 * Dismisses whatever confirmation is pending by clearing the shared state.
 */
private class ClearPendingConfirmation2(
    private val pendingConfirmation: MutableState<PendingConfirmation?>,
) : () -> Unit {

    override fun invoke() {
        pendingConfirmation.value = null
    }
}
