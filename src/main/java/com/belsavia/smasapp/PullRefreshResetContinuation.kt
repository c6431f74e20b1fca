/*
 * Ends a pull-to-refresh once its target is no longer loading, waiting first if the indicator has
 * been visible for less than 500 ms.
 */
package com.belsavia.smasapp

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private suspend fun PullRefreshResetContinuation(
    isActivePullRefreshTargetLoading: Boolean,
    pullToRefreshState: P.j,
    lastPullRefreshStartedAt: MutableLongState,
) {
    if (isActivePullRefreshTargetLoading || !(pullToRefreshState as P.o_2).b()) return
    // For example, a refresh started 200 ms ago waits 300 ms, while one started 600 ms ago gives
    // -100 and resets at once.
    val elapsed = SystemClock.elapsedRealtime() - lastPullRefreshStartedAt.value
    // Keep the refresh indicator visible for at least 500 ms.
    val remainingVisibleTime = 500L - elapsed
    if (remainingVisibleTime > 0L) {
        delay(remainingVisibleTime)
    }
    (pullToRefreshState as P.o_2).let { state ->
        state.d.l(0f)
        state.e.setValue(false)
    }
}
