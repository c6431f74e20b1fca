/*
 * Selects a tab by index. The selected-tab state updates at once, then the pager jumps to the page
 * without animation inside a launched coroutine, because scrollToPage suspends.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

internal class PagerPageChangeCallback(
    private val coroutineScope: CoroutineScope,
    private val selectedTab: MutableIntState,
    private val pagerState: PagerState,

) : (Int) -> Unit {
    override operator fun invoke(page: Int) {
        selectedTab.intValue = page
        coroutineScope.launch { pagerState.scrollToPage(page) }
    }
}
