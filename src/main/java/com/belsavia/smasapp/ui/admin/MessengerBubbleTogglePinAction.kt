/*
 * Toggles pinning by first hiding the shared actions menu and then calling the supplied pin
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MessengerBubbleTogglePinAction(
    private val onTogglePinned: () -> Unit,
    private val showActions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActions.value = false
        onTogglePinned()
    }
}
