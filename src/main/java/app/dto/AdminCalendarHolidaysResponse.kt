/*
 * Holds a success flag, holiday items (empty by default) and an optional message.
 */
package app.dto

data class AdminCalendarHolidaysResponse(
    val success: Boolean,
    val holidays: List<AdminCalendarHolidayItem> = emptyList(),
    val message: String? = null
)
