/*
 * Opens the chat and resets the unread count to zero through shared Compose states.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ShowChatAction2(
    private val showChat: MutableState<Boolean>,
    private val unreadChatCount: MutableState<Int>
) : Function0<Unit> {
    override fun invoke() {
        showChat.value = true
        unreadChatCount.value = 0
    }
}
