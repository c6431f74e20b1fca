/*
 * Holds a holiday's schedule reference; only schedule_id and missing are non-null.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarHolidayScheduleRef(
    val schedule_id: String = "",
    val class_id: String? = null,
    val label: String? = null,
    val missing: Boolean = false
)
