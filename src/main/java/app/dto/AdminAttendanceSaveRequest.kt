/*
 * Carries a schedule name and per-key attendance day records for saving.
 */
package app.dto

data class AdminAttendanceSaveRequest(
    val schedule_name: String,
    val records: Map<String, AdminAttendanceDayRecord>
)
