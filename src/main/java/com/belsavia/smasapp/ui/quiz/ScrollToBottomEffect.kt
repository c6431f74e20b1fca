package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun scrollToBottomEffect(
    listState: LazyListState,
    isNearBottom: State<Boolean>,
) {
    // Near the bottom the list jumps back to the top, otherwise to its last item.
    if (isNearBottom.value) {
        listState.scrollToItem(0)
    } else {
        // With an empty list the index is -1, so the fallback scrolls to 0 instead.
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        listState.scrollToItem(if (lastIndex >= 0) lastIndex else 0)
    }
}
