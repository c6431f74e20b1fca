/*
 * Opens chat and resets the unread chat counter to zero in one action.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private class ShowChatAction(
    private val showChat: MutableState<Boolean>,
    private val unreadChatCount: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        showChat.value = true
        unreadChatCount.value = 0
    }
}
