/*
 * Makes the chat visible and resets the unread chat count to zero in one step.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class OpenChat(
    private val showChatState: MutableState<Boolean>,
    private val unreadChatCountState: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        showChatState.value = true
        unreadChatCountState.value = 0
    }
}
