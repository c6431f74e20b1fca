package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.belsavia.smasapp.ui.schedule.ScheduleUtils

private class ClockTickerCoroutine {
    // Refreshes the produced value every 30 seconds while the scope is active
    suspend operator fun invoke(scope: ProduceStateScope<String>) {
        while (scope.isActive) {
            scope.value = ScheduleUtils.todayDateKey()
            delay(30_000)
        }
    }
}
