/*
 * Puts a page back to unzoomed (scale 1, zero offset, map entry 1) only when it is the pager's
 * current page; for any other page the call does nothing.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset

internal suspend fun resetPageScaleIfCurrent(
    pagerState: PagerState,
    page: Int,
    pageScales: SnapshotStateMap<Int, Float>,
    scale: MutableFloatState,
    offset: MutableState<Offset>
) {
    if (pagerState.currentPage == page) {
        scale.floatValue = 1f
        offset.value = Offset.Zero
        pageScales[page] = 1f
    }
}
