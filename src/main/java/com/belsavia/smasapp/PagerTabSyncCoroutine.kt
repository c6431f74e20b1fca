package com.belsavia.smasapp

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

internal suspend fun PagerTabSyncCoroutine(
    pagerState: PagerState,
    selectedTab: MutableIntState,
    lastSettledPage: MutableIntState
) {
    // Only follow the pager when it settled on a new page; otherwise keep the selected tab.
    val settledPage = pagerState.settledPage
    // A manual tab pick is kept until the pager settles on a different page; for example, tab 2
    // picked while page 0 stays settled keeps tab 2.
    val targetPage = when {
        settledPage != lastSettledPage.intValue -> settledPage
        else -> selectedTab.intValue
    }
    selectedTab.intValue = targetPage
    // Recorded after every run so the same settled page is never applied twice.
    lastSettledPage.intValue = settledPage
}
