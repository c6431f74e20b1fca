/*
 * Carries a success flag, class schedule items defaulting to an empty list, and an optional
 * message.
 */
package app.dto

data class AdminClassAttendanceSchedulesResponse(
    val success: Boolean,
    val schedules: List<AdminClassScheduleItem> = emptyList(),
    val message: String? = null
)
