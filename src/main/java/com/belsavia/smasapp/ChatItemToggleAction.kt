/*
 * Hides the actions menu first, then asks the optional callback to set the pin flag to the
 * opposite of its current value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ChatItemToggleAction(
    private val onTogglePin: ((Boolean) -> Unit)?,
    private val msg: ChatMsg,
    private val showActions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActions.value = false
        // The call is skipped when onTogglePin is null, but the menu still closes.
        onTogglePin?.invoke(!msg.isPinned)
    }
}
