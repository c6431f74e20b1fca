/*
 * Every field defaults, so an empty instance reports failure with no message and no holiday
 * meetings.
 */
package app.dto

data class ScheduleHolidayMeetingsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val holiday_meetings: List<ScheduleHolidayMeeting> = emptyList()
)
