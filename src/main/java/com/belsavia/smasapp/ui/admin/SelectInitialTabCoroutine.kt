/*
 * Applies a requested starting tab once: a name found in the tab list becomes selected and the
 * pager animates to its page.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState

private suspend fun selectInitialTabCoroutine(
    initialTab: String?,
    tabs: List<String>,
    pagerState: PagerState,
    onInitialTabConsumed: () -> Unit,
    selectedTab: MutableState<String?>
) {
    initialTab?.let { requestedTab ->
        val index = tabs.indexOf(requestedTab)
        if (index >= 0) {
            selectedTab.value = requestedTab
            pagerState.animateScrollToPage(index)
        }
        // Called even when the name is not in the list, so an unknown tab request is dropped.
        onInitialTabConsumed()
    }
}
