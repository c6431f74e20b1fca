/*
 * Request pairing a schedule id with an attendance date, both as strings.
 */
package app.dto

data class LiveSessionAttendanceRequest(
    val schedule_id: String,
    val attendance_date: String
)
