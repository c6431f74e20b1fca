/*
 * Resets the chat's unread count to zero and hides the chat panel, as a no-argument callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ChatClosedResetAction(
    private val unreadChatCount: MutableState<Int>,
    private val showChat: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        unreadChatCount.value = 0
        showChat.value = false
    }
}
