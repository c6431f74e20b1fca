/*
 * Callback that removes any pending gradebook confirmation by setting the shared state to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearPendingConfirmation(
    private val pendingConfirmation: MutableState<PendingGradebookConfirmation?>,
) : Function0<Unit> {
    override fun invoke() {
        pendingConfirmation.value = null
    }
}
