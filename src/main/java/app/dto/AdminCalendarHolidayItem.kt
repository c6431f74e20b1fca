/*
 * Describes one calendar holiday: a required id and date key, plus optional label, term, time
 * window, scope and affected schedules.
 */
package app.dto

data class AdminCalendarHolidayItem(
    val holiday_id: Int,
    val date_key: String,
    val label: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val created_at: String? = null,
    val updated_at: String? = null,
    val scope_type: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    val schedules: List<AdminCalendarHolidayScheduleRef>? = null,
    val affected_schedule_count: Int? = null
)
