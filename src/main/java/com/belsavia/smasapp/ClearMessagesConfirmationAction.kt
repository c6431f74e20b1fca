/*
 * Hides the clear-messages confirmation only when no local clearing is running. While a clear is
 * in progress, the call does nothing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ClearMessagesConfirmationAction(
    private val isClearingLocalMessages: MutableState<Boolean>,
    private val showClearConfirmation: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {

        if (!isClearingLocalMessages.value) {

            showClearConfirmation.value = false
        }
    }
}
