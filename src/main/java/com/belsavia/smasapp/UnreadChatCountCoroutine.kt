/*
 * Keeps the unread chat count in step with chat visibility. The count is set to zero while chat is
 * shown and is refreshed only when chat goes from shown to hidden.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal suspend fun UnreadChatCountCoroutine(
    refreshUnreadChatCount: suspend () -> Unit,
    previousShowChat: MutableState<Boolean?>,
    showChat: MutableState<Boolean>,
    unreadChatCount: MutableState<Int>
) {
    // previousShowChat starts as null, so the first run never triggers a refresh.
    val wasShowingChat = previousShowChat.value
    previousShowChat.value = showChat.value
    when {
        showChat.value -> unreadChatCount.value = 0
        wasShowingChat == true && !showChat.value -> refreshUnreadChatCount()
    }
}
