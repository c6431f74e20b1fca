/*
 * Builds an image-state callback that sets the failure flag to whether the latest load errored,
 * but only when this page is the pager's current one.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

internal fun loadFailedListener(
    page: Int,
    pagerState: PagerState,
    loadFailed: MutableState<Boolean>
): (AsyncImagePainter.State) -> Unit = { state ->
    if (page == pagerState.currentPage) loadFailed.value = state is AsyncImagePainter.State.Error
}
