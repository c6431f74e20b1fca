/*
 * Holds one schedule reference and a missing flag; the id defaults to empty and the rest to null
 * or false.
 */
package app.dto

data class AdminCalendarHolidayScheduleRef(
    val schedule_id: String = "",
    val class_id: String? = null,
    val label: String? = null,
    val missing: Boolean = false,
)
