/*
 * Wraps a schedule list with its semester and school year; schedules defaults to null, unlike the
 * holiday list's empty default.
 */
package com.belsavia.smasapp.data.model

data class AdminCalendarSchedulesResponse(
    val success: Boolean = false,
    val message: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val schedules: List<AdminCalendarScheduleOption>? = null,
    val skipped_without_id: Int? = null
)
