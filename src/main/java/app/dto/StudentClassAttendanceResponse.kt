/*
 * Combines a required success flag, an optional class id and message, a summary built with its
 * default arguments, and records defaulting to empty.
 */
package app.dto

data class StudentClassAttendanceResponse(
    val success: Boolean,
    val class_id: String? = null,
    val summary: StudentClassAttendanceSummary = StudentClassAttendanceSummary(),
    val records: List<StudentClassAttendanceSession> = emptyList(),
    val message: String? = null
)
