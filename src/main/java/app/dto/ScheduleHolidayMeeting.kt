/*
 * Pairs a schedule id with a date key and label, each defaulting to an empty string.
 */
package app.dto

data class ScheduleHolidayMeeting(
    val schedule_id: String = "",
    val date_key: String = "",
    val label: String = ""
)
