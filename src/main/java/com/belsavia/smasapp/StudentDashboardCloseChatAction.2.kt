/*
 * Action that closes the chat: it resets the unread count to zero, then clears the chat visibility
 * flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardCloseChatAction(
    private val unreadChatCount: MutableState<Int>,
    private val showChat: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        unreadChatCount.value = 0
        showChat.value = false
    }
}
