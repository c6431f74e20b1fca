/*
 * Callable action that hides the chat item's actions by setting the shared visibility state to
 * false.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ChatItemHideActionsAction(
    private val showActions: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showActions.value = false
    }
}
