package com.belsavia.smasapp.ui.common

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class PageLoadStateListener(
    private val page: Int,
    private val pagerState: PagerState,
    private val loadFailed: MutableState<Boolean>
) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(state: AsyncImagePainter.State) {
        // Only the currently shown page reports its load state
        if (page == pagerState.currentPage) {
            // Any state other than Error clears the failure flag, so a later successful load
            // resets it.
            loadFailed.value = state is AsyncImagePainter.State.Error
        }
    }
}
