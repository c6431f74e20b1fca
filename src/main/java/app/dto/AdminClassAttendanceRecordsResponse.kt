/*
 * Holds one class's attendance result; every field but success is optional, and attendance
 * defaults to an empty map.
 */
package app.dto

data class AdminClassAttendanceRecordsResponse(
    val success: Boolean,
    val class_id: String? = null,
    val schedule_id: String? = null,
    val attendance: Map<String, AdminAttendanceDayRecord> = emptyMap(),
    val message: String? = null,
    val excluded_holiday_records: List<Any?>? = null
)
