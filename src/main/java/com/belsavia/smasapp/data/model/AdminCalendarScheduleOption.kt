/*
 * Describes one schedule as a choice. Only schedule_id is non-null; every other field, including
 * the times_valid and time_unknown flags, may be absent and defaults to null.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarScheduleOption(
    val schedule_id: String = "",
    val class_id: String? = null,
    val class_name: String? = null,
    val subject: String? = null,
    val meeting_type: String? = null,
    val day_of_week: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val room: String? = null,
    val status: String? = null,
    val label: String? = null,
    val times_valid: Boolean? = null,
    val time_unknown: Boolean? = null
)
