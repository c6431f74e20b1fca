/*
 * Click handler that reads the schedule's upcoming class when invoked and forwards it to the
 * callback; when that value is null the click does nothing.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class UpcomingScheduleClick(
    private val onScheduleClick: (ScheduleClassInfo) -> Unit,
    private val schedule: DynamicClassSchedule
) : () -> Unit {
    override fun invoke() { schedule.upcoming?.let(onScheduleClick) }
}
