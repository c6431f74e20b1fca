/*
 * Runs one step of a countdown against a deadline given in server time. If no time is left, it
 * reports 0 and calls onTimerEnd. Otherwise it reports the whole seconds left, waits one second,
 * and writes the new remaining milliseconds into timeLeftMs.
 */
package com.belsavia.smasapp.ui.quiz

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

private suspend fun countdownTimer(
    onTick: (Long) -> Unit,
    serverNowMs: Long,
    elapsedAnchorMs: Long,
    deadlineMs: Long,
    onTimerEnd: () -> Unit,
    timeLeftMs: MutableState<Long>
) {
    if (timeLeftMs.value <= 0) {
        onTick(0)
        onTimerEnd()
    } else {
        onTick(TimeUnit.MILLISECONDS.toSeconds(timeLeftMs.value))

        delay(1000)

        // Server time is estimated from the monotonic clock, so changing the device wall clock has
        // no effect. For example, with serverNowMs 1,000,000, anchor 50,000 and elapsedRealtime
        // 53,000, nowMs is 1,003,000. A deadline of 1,010,000 then leaves 7,000 ms.
        val nowMs = serverNowMs + (SystemClock.elapsedRealtime() - elapsedAnchorMs)
        timeLeftMs.value = deadlineMs - nowMs
    }
}
