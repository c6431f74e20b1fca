/*
 * Returns the scale stored for the pager's current page, or 1f when that page has no entry, for
 * example a page that was never scaled.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshots.SnapshotStateMap

class CurrentPageScaleProvider(
    private val pageScales: SnapshotStateMap<Int, Float>,
    private val pagerState: PagerState
) : () -> Float {
    override fun invoke(): Float = pageScales[pagerState.currentPage] ?: 1f
}
