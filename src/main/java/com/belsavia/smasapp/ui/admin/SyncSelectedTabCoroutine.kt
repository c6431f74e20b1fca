/*
 * Copies the name of the pager's current page into the selected tab, writing only on change.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

internal suspend fun syncSelectedTab(
    tabs: List<String>,
    pagerState: PagerState,
    selectedTab: MutableState<String?>,
) {
    // Page 3 of two tabs yields null, leaving the selection as it is.
    val newTab = tabs.getOrNull(pagerState.currentPage)
    if (newTab != null && selectedTab.value != newTab) selectedTab.value = newTab
}
