/*
 * Selects one tab and moves the pager to it.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabSelectAction(
    private val tabs: List<String>,
    private val tab: String,
    private val pagerScope: CoroutineScope,
    private val selectedTab: MutableState<String>,
    private val pagerState: PagerState
) : () -> Unit {
    override operator fun invoke() {
        val idx = tabs.indexOf(tab)
        // indexOf returns -1 for a tab missing from tabs, which leaves both the selection and the
        // pager unchanged; for duplicates, the first match is used.
        if (idx < 0) return
        selectedTab.value = tab
        // The selection changes immediately, while the animated scroll runs later in its own
        // coroutine on pagerScope.
        pagerScope.launch { pagerState.animateScrollToPage(idx) }
    }
}
