/*
 * Callback object that clears the shared pendingConfirmation state to null whenever it is invoked
 * as a () -> Unit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.admin.documents.PendingConfirmation

private class ClearPendingConfirmation2(
    private val pendingConfirmation: MutableState<PendingConfirmation?>,
) : () -> Unit {

    override fun invoke() {
        pendingConfirmation.value = null
    }
}
