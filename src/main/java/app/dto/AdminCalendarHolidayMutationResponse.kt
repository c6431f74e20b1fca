/*
 * Reports a holiday change's outcome: success is required, while message, holiday, confirmation
 * flag and existing attendance default to null.
 */
package app.dto

data class AdminCalendarHolidayMutationResponse(
    val success: Boolean,
    val message: String? = null,
    val holiday: AdminCalendarHolidayItem? = null,
    val needs_confirmation: Boolean? = null,
    val existing_attendance: AdminCalendarHolidayExistingAttendance? = null
)
