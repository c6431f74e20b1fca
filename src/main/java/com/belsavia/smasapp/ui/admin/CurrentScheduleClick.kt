/*
 * Zero-argument click handler that reads the schedule's current class at click time and passes it
 * to the stored callback.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

internal class CurrentScheduleClick(
    private val onScheduleClick: (ScheduleClassInfo) -> Unit,
    private val schedule: DynamicClassSchedule
) : () -> Unit {
    override fun invoke() = onScheduleClick(schedule.current)
}
