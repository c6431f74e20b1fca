/*
 * Holds a success flag, a student list that is empty by default, and an optional message.
 */
package app.dto

data class AdminAttendanceStudentsResponse(
    val success: Boolean,
    val students: List<AdminAttendanceStudentItem> = emptyList(),
    val message: String? = null,
)
