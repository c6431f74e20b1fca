/*
 * Action that opens the clear-chat confirmation by setting its shared visibility state to true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ChatOverlayClearConfirmAction(
    private val showClearConfirmation: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showClearConfirmation.value = true
    }
}
