package app.dto

/**
 * Only username and full_name are required; student_id and course fall back to empty strings.
 */
data class AdminAttendanceStudentItem(
    val username: String,
    val full_name: String,
    val student_id: String = "",
    val course: String = ""
)
