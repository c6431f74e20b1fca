/*
 * Suspends while the pager animates a scroll to the target page.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.pager.PagerState

private suspend fun AnimatePagerToPage(
    pagerState: PagerState,
    targetPage: Int
) {
    pagerState.animateScrollToPage(targetPage)
}
