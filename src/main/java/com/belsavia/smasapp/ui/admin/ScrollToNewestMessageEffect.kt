/*
 * Decides how a message thread scrolls when its shown messages change. The first time, it jumps to
 * the end. When a new newest message arrives, it animates to the end if that message is from the
 * admin or the view is near the bottom, and otherwise it stays put. It then records the newest id
 * and that the first scroll happened, for the next call to compare against.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.student.messages.normalizeUsername
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem

suspend fun scrollToNewestMessageEffect(
    shownMessages: List<AdminMessageThreadItem>,
    listState: LazyListState,
    adminUsername: String,
    hasScrolledInitially: MutableState<Boolean>,
    shownNewestId: MutableState<Int?>,
) {
    val newest = shownMessages.lastOrNull()
    val previousInitialScroll = hasScrolledInitially.value
    val previousNewestId = shownNewestId.value
    val newestId = newest?.id
    // The index is -1 when nothing is laid out yet.
    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
    val lastIndex = shownMessages.lastIndex
    // Both usernames pass through normalizeUsername before they are compared.
    val newestIsFromMe = newest
        ?.sender_username
        ?.let(::normalizeUsername) == normalizeUsername(adminUsername)
    val behavior = when {
        shownMessages.isEmpty() || newestId == null -> ScrollBehavior.NONE
        // The first call that has messages jumps without animation.
        !previousInitialScroll -> ScrollBehavior.JUMP
        newestId != previousNewestId -> when {
            newestIsFromMe -> ScrollBehavior.ANIMATE
            // "Near the bottom" means the last visible index is within three of the end. With 20
            // messages (last index 19), a last visible index of 16 animates and 15 stays put.
            lastVisibleIndex >= lastIndex - 3 -> ScrollBehavior.ANIMATE
            else -> ScrollBehavior.NONE
        }
        else -> ScrollBehavior.NONE
    }

    when (behavior) {
        ScrollBehavior.JUMP -> listState.scrollToItem(shownMessages.lastIndex)
        ScrollBehavior.ANIMATE -> listState.animateScrollToItem(shownMessages.lastIndex)
        ScrollBehavior.NONE -> Unit
    }

    // An empty list leaves both records unchanged, so the first non-empty list still jumps.
    if (newest != null) {
        hasScrolledInitially.value = true
        shownNewestId.value = newest.id
    }
}

/** How the thread scrolls to its newest message. */
private enum class ScrollBehavior { NONE, JUMP, ANIMATE }
