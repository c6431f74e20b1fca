package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

// When the overview is visible again after going stale while hidden, clears
// the stale flag and bumps the tick.
suspend fun overviewStaleResetEffect(
    isVisible: Boolean,
    overviewStaleWhileHiddenState: MutableState<Boolean>,
    overviewStaleTickState: MutableIntState,
) {
    // Does nothing while hidden or when not stale, so the tick increments at most once per stale
    // period.
    if (isVisible && overviewStaleWhileHiddenState.value) {
        overviewStaleWhileHiddenState.value = false
        // Changing the tick is what observers key on; its value itself carries no meaning beyond
        // changing.
        overviewStaleTickState.intValue = overviewStaleTickState.intValue + 1
    }
}
