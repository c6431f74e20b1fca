/*
 * Callable that resets recipient picking: it clears the chosen recipient and switches broadcast
 * mode off in one call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearRecipientSelection(
    private val selectedRecipient: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedRecipient.value = null
        isBroadcastMode.value = false
    }
}
