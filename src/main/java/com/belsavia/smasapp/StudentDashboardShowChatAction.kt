/*
 * Shows the chat and sets the unread chat count to zero in the same step.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class StudentDashboardShowChatAction(
    private val showChat: MutableState<Boolean>,
    private val unreadChatCount: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        showChat.value = true
        unreadChatCount.value = 0
    }
}
