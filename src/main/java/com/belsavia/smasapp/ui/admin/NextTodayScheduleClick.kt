/*
 * Click handler that reads the schedule's nextToday class when invoked and forwards it to the
 * callback; a null value makes the click do nothing.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class NextTodayScheduleClick(
    private val onScheduleClick: (ScheduleClassInfo) -> Unit,
    private val schedule: DynamicClassSchedule
) : () -> Unit {
    override fun invoke() { schedule.nextToday?.let(onScheduleClick) }
}
