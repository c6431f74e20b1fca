/*
 * A no-argument predicate over a LazyListState that reports whether the list is scrolled to its
 * last two items.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyListState

class IsNearListEndFunction(private val listState: LazyListState) : () -> Boolean {
    override fun invoke(): Boolean {
        val layoutInfo = listState.layoutInfo
        if (layoutInfo.totalItemsCount <= 0) return false
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        // With 10 items, true once index 8 or 9 is the last visible; an empty list returns false
        // earlier.
        return lastVisible >= layoutInfo.totalItemsCount - 2
    }
}
