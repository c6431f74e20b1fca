package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

/** A `() -> Unit` that closes any open confirmation prompt by setting [pending] to [PendingConfirmation.NONE]. */
internal class ResetPendingAction(
    private val pending: MutableState<PendingConfirmation>,
) : () -> Unit {
    /**
     * Needs no confirmation of its own; any staged change is dropped.
     */
    override fun invoke() {
        pending.value = PendingConfirmation.NONE
    }
}
