/*
 * Animates the list to its newest message; the empty check avoids scrolling to index -1.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.lazy.LazyListState
import app.dto.LiveSessionMessage

suspend fun scrollToLastMessageCoroutine(messages: List<LiveSessionMessage>, listState: LazyListState) {
    if (messages.isNotEmpty()) listState.animateScrollToItem(messages.lastIndex)
}
