/*
 * Holiday creation payload: only date_key is required, and every other field is optional and
 * defaults to null.
 */
package app.dto

data class AdminCalendarHolidayCreateRequest(
    val date_key: String,
    val label: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val schedule_ids: List<String>? = null,
    val confirm_existing_attendance: Boolean? = null,
)
