/*
 * Click handler that passes the schedule's current class info to the callback and does nothing
 * while current is null.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule
import com.belsavia.smasapp.ui.schedule.ScheduleClassInfo

class ScheduleClickAction(
    private val onScheduleClick: (ScheduleClassInfo) -> Unit,
    private val schedule: DynamicClassSchedule
) : () -> Unit {
    override fun invoke() { schedule.current?.let(onScheduleClick) }
}
