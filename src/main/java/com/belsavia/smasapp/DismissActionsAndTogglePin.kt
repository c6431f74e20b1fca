/*
 * A message action that first hides the actions menu and then asks to flip the message's pin
 * state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class DismissActionsAndTogglePin(
    private val onTogglePin: ((Boolean) -> Unit)?,
    private val msg: ChatMessage,
    private val showActions: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showActions.value = false
        // Passes the opposite of the current pin state, so a pinned message sends false; with a
        // null callback only the menu is hidden.
        onTogglePin?.invoke(!msg.isPinned)
    }
}
