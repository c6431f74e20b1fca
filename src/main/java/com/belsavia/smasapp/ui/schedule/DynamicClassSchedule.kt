/*
 * Immutable holder of optional current, next-today and upcoming class entries, an upcoming day
 * label and today's cancelled pairs, each empty by default.
 */
package com.belsavia.smasapp.ui.schedule

data class DynamicClassSchedule(
    val current: ScheduleClassInfo? = null,
    val nextToday: ScheduleClassInfo? = null,
    val upcoming: ScheduleClassInfo? = null,
    val upcomingDayLabel: String? = null,
    val cancelledToday: List<Pair<ScheduleClassInfo, Boolean>> = emptyList()
)
