/*
 * Holds one attendance save: schedule, date, string-keyed records and a queued flag.
 */
package app.dto

data class CheckerSaveRequest(
    val schedule_id: String,
    val attendance_date: String,
    val records: Map<String, String>,
    val device_recorded_at: String?,
    val queued: Boolean
)
