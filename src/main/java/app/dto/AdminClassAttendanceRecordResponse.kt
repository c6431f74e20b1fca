/*
 * Carries a class attendance reply for one date, with optional holiday and recorder details.
 */
package app.dto

/**
 * attendance defaults to an empty record, so it is never null.
 */
data class AdminClassAttendanceRecordResponse(
    val success: Boolean,
    val class_id: String? = null,
    val schedule_id: String? = null,
    val attendance_date: String? = null,
    val attendance: AdminAttendanceDayRecord = AdminAttendanceDayRecord(),
    val message: String? = null,
    val holiday: AdminAttendanceHoliday? = null,
    val recorded_by: AdminAttendanceRecordedBy? = null
)
