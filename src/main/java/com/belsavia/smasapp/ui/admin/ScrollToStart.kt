/*
 * Animates a scroll state back to offset zero.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState

/**
 * Suspends until the animation ends, so it must run in a coroutine.
 */
internal suspend fun scrollToStart(scrollState: ScrollState) {
    scrollState.animateScrollTo(0)
}
