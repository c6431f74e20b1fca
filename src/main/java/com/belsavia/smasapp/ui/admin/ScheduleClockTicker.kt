/*
 * produceState producer that publishes the current minute of the day from ScheduleUtils and keeps
 * looping until its scope is cancelled.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.ProduceStateScope
import com.belsavia.smasapp.ui.schedule.ScheduleUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private class ScheduleClockTicker : suspend (ProduceStateScope<Int>) -> Unit {

    override suspend operator fun invoke(scope: ProduceStateScope<Int>) {
        // Refreshes the current minute of the day every 30 seconds.
        while (scope.isActive) {
            scope.value = ScheduleUtils.currentMinutesOfDay()
            // delay is a cancellation point, so leaving composition stops the loop promptly.
            delay(30_000)
        }
    }
}
