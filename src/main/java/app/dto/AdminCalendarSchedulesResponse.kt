/*
 * Carries a reply listing admin calendar schedules for one semester and school year; every field
 * has a default.
 */
package app.dto

data class AdminCalendarSchedulesResponse(
    val success: Boolean = false,
    val message: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val schedules: List<AdminCalendarScheduleOption>? = null,
    val skipped_without_id: Int? = null
)
