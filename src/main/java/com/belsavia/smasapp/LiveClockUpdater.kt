/*
 * Writes today's date key from ScheduleUtils into the clock state every 30 seconds until the
 * calling coroutine is cancelled.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun LiveClockUpdater(clock: MutableState<String>) {
    while (currentCoroutineContext().isActive) {
        // Because the key is re-read on each pass, a change shows up within at most 30 seconds.
        clock.value = com.belsavia.smasapp.ui.schedule.ScheduleUtils.todayDateKey()
        delay(30_000)
    }
}
