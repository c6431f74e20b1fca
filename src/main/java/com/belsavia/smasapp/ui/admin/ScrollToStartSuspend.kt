/*
 * Animates the scroll state back to its start with a default spring.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.animation.core.SpringSpec
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

class ScrollToStartSuspend(
    private val scrollState: ScrollState
) {
    suspend operator fun invoke() {
        // Scrolling by minus the current offset lands at 0, so a value of 240 scrolls by -240.
        this.scrollState.animateScrollBy((0 - scrollState.value).toFloat(), SpringSpec())
    }
}
