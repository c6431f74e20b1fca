/*
 * Describes one attendance session of a schedule; date, times and status stay plain strings, and
 * only room is nullable.
 */
package app.dto

data class StudentClassAttendanceSession(
    val schedule_id: String = "",
    val attendance_date: String = "",
    val meeting_type: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val room: String? = null,
    val status: String = ""
)
