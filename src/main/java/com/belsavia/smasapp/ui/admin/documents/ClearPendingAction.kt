/*
 * Callable handler that resets the shared pending-confirmation state to NONE whenever it is
 * invoked.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

class ClearPendingAction(
    private val pending: MutableState<PendingConfirmation>
) : () -> Unit {
    override fun invoke() {
        pending.value = PendingConfirmation.NONE
    }
}
