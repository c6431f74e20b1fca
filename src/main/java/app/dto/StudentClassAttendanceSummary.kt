/*
 * A student's per-status attendance counts and rate, every field defaulting to zero.
 */
package app.dto

data class StudentClassAttendanceSummary(
    val present: Int = 0,
    val absent: Int = 0,
    val late: Int = 0,
    val excused: Int = 0,
    val total: Int = 0,
    val attendance_rate: Double = 0.0
)
