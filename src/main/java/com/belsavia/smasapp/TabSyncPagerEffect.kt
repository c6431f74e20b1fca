/*
 * Moves the pager to the selected tab, animating only when they differ and doing nothing without a
 * selected class.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import app.dto.ClassSummary

internal suspend fun TabSyncPagerEffect(selectedClass: ClassSummary?, pagerState: PagerState, tabs: List<String>, selectedTab: MutableIntState) {
    if (selectedClass == null) return
    if (pagerState.currentPage != selectedTab.intValue) {
        // Index 5 with three tabs scrolls to page 2.
        pagerState.animateScrollToPage(selectedTab.intValue.coerceIn(0, tabs.lastIndex))
    }
}
