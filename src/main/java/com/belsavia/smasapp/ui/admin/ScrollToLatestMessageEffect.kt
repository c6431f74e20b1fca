/*
 * Decides whether the message list should jump to its newest message, remembering the id of the
 * message it last positioned for.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem

internal suspend fun ScrollToLatestMessageEffect(
    threadMessages: List<AdminMessageThreadItem>,
    filteredThreadMessages: List<AdminMessageThreadItem>,
    listState: LazyListState,
    adminUsername: String,
    positionedLastMessageId: MutableState<Int?>
) {
    val latestMessage = threadMessages.lastOrNull() ?: return
    val latestRenderedIndex = filteredThreadMessages.indexOfFirst { it.id == positionedLastMessageId.value }
    val previousLatestMessageId = positionedLastMessageId.value
    val isNewLatestMessage = latestMessage.id != previousLatestMessageId
    val viewportWasNearLatest = run {
        val lastVisibleItemIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
        // A remembered message missing from the filtered list counts as being near the latest.
        latestRenderedIndex < 0 || lastVisibleItemIndex >= latestRenderedIndex
    }
    // Pin to a new latest message if it is pending, sent by the admin, or the previous one was in view.
    val shouldPinToLatest = isNewLatestMessage && (latestMessage.id < 0 || latestMessage.sender_username.trim().equals(adminUsername.trim(), ignoreCase = true) || viewportWasNearLatest)

    // The id is stored even when nothing scrolls, so an unchanged latest message never causes a
    // later jump.
    positionedLastMessageId.value = latestMessage.id
    if (shouldPinToLatest && filteredThreadMessages.lastIndex >= 0) listState.scrollToItem(filteredThreadMessages.lastIndex)
}
