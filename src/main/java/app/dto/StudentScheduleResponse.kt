/*
 * Groups a required success flag and an optional message with class schedule items and holiday
 * meetings, both empty by default.
 */
package app.dto

data class StudentScheduleResponse(
    val success: Boolean,
    val message: String? = null,
    val class_schedule_items: List<AdminClassScheduleItem> = emptyList(),
    val holiday_meetings: List<ScheduleHolidayMeeting> = emptyList()
)
