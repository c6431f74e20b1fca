/*
 * Admin edit of a calendar holiday; all fields but label have defaults.
 */
package app.dto

data class AdminCalendarHolidayUpdateRequest(
    val label: String,
    val start_time: String? = null,
    val end_time: String? = null,
    val schedule_ids: List<String> = emptyList(),
    val confirm_existing_attendance: Boolean = false,
)
