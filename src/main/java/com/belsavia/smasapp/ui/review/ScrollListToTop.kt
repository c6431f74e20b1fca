/*
 * Jumps a lazy list to its first item instantly; call it from a coroutine.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollListToTop(listState: LazyListState) {
    listState.scrollToItem(0)
}
