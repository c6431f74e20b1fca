/*
 * Closes the clear-messages confirmation, unless local messages are still being cleared, in which
 * case it stays open.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class DismissClearConfirmation(
    private val isClearingLocalMessagesDelegate: MutableState<Boolean>,
    private val showClearConfirmationDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (!isClearingLocalMessagesDelegate.value) {
            showClearConfirmationDelegate.value = false
        }
    }
}
