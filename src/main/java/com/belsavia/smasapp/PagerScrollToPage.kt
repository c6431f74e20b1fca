/*
 * Moves a pager to a fixed target page. The distance from the current page decides whether to
 * stay, animate or jump.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.pager.PagerState
import com.belsavia.smasapp.ui.student.state.StateTransition
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class PagerScrollToPage(private val pagerState: PagerState, private val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Animate to a neighbouring page, jump straight to a distant one.
        val distance = abs(index - pagerState.currentPage)
        when (
            when (distance) {
                0 -> StateTransition.NONE
                1 -> StateTransition.ANIMATE
                else -> StateTransition.JUMP
            }
        ) {
            // Already on the target page: no scroll call is made.
            StateTransition.NONE -> Unit
            StateTransition.ANIMATE -> pagerState.animateScrollToPage(index)
            StateTransition.JUMP -> pagerState.scrollToPage(index)
        }
    }

}
