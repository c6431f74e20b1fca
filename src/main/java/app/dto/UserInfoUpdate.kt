/*
 * Carries a profile edit in which the new username, name, student and course fields are required,
 * while username, email and schedules may be omitted.
 */
package app.dto

data class UserInfoUpdate(
    val username: String = "",
    val new_username: String,
    val full_name: String,
    val email: String = "",
    val student_id: String,
    val course: String,
    val semester: String,
    val school_year: String,
    val class_schedules: List<String> = emptyList()
)
