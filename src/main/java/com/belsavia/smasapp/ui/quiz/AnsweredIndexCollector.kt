/*
 * Function object over a LazyListState: each call reads the latest layout info, so the result
 * follows scrolling, and keys that are not Int are skipped without failing.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.lazy.LazyListState

private class AnsweredIndexCollector(
    private val listState: LazyListState
) : () -> List<Int> {
    // Integer keys of the currently visible list items
    override fun invoke(): List<Int> {
        return listState.layoutInfo.visibleItemsInfo.mapNotNull { item ->
            val tagIndex = item.key as? Int
            tagIndex
        }
    }
}
