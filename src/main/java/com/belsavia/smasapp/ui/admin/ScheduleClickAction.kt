package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule

class ScheduleClickAction(
    private val onScheduleClick: (DynamicClassSchedule) -> Unit,
    private val schedule: DynamicClassSchedule
) : () -> Unit {
    /**
     * Reads schedule.current when clicked, not when this action is built.
     */
    override fun invoke() = onScheduleClick(schedule.current)
}
