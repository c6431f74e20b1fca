/*
 * Holds counts of meetings and marks, both defaulting to zero.
 */
package app.dto

data class AdminCalendarHolidayExistingAttendance(
    val meetings: Int = 0,
    val marks: Int = 0,
)
