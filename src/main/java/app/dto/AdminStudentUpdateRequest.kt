/*
 * Carries edits to one student, where only new_username and full_name must be given and the other
 * fields default to empty.
 */
package app.dto

data class AdminStudentUpdateRequest(
    val new_username: String,
    val full_name: String,
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val semester: String = "",
    val school_year: String = "",
    val class_schedules: List<String> = emptyList()
)
