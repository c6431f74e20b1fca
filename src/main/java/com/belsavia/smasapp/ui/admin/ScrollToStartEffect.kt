/*
 * Suspends while animating the scroll state back to offset zero.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.ScrollState

internal suspend fun scrollToStartEffect(scrollState: ScrollState) {
    scrollState.animateScrollTo(0)
}
