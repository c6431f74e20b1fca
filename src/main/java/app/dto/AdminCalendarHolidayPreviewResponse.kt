/*
 * Describes the result of previewing a calendar holiday: the affected schedules, meeting counts
 * and any attendance already recorded.
 */
package app.dto

/**
 * Every field has a default, so an empty instance reads as unsuccessful with no details.
 */
data class AdminCalendarHolidayPreviewResponse(
    val success: Boolean = false,
    val message: String? = null,
    val date_key: String? = null,
    val scope_type: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val total_meeting_count: Int? = null,
    val affected_schedule_count: Int? = null,
    val affected_schedules: List<AdminCalendarScheduleOption>? = null,
    val existing_attendance: AdminCalendarHolidayExistingAttendance? = null
)
