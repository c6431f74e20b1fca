package com.belsavia.smasapp

import androidx.compose.foundation.pager.PagerState
import com.belsavia.smasapp.ui.student.state.ClassPagerMove
import com.belsavia.smasapp.ui.student.state.classPagerMove

/**
 * Moves a pager to a page, using classPagerMove on the current and target pages to choose an
 * animated scroll or an instant jump.
 */
private suspend fun scrollToClassPage(pagerState: PagerState, index: Int) {
    // Any result other than ANIMATE or JUMP leaves the pager where it is.
    when (classPagerMove(pagerState.currentPage, index)) {
        ClassPagerMove.ANIMATE -> pagerState.animateScrollToPage(index)
        ClassPagerMove.JUMP -> pagerState.scrollToPage(index)
        else -> Unit
    }
}
