/*
 * A no-argument click action bound to one schedule. On click it passes that schedule's nextToday,
 * not the schedule itself, to onScheduleClick.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.DynamicClassSchedule

private class ScheduleClickAction(
    private val onScheduleClick: (DynamicClassSchedule) -> Unit,
    private val schedule: DynamicClassSchedule,
) : () -> Unit {

    override fun invoke() {
        onScheduleClick(schedule.nextToday)
    }
}
