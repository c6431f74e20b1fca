/*
 * Admin attendance reply, where attendance defaults to an empty map unless supplied.
 */
package app.dto

data class AdminAttendanceRecordResponse(
    val success: Boolean,
    val schedule_name: String? = null,
    val attendance: Map<String, AdminAttendanceDayRecord> = emptyMap(),
    val message: String? = null
)
