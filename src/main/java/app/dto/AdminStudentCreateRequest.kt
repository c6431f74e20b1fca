/*
 * Carries the fields for creating a student account, including course, term, class and transfer
 * details.
 */
package app.dto

/**
 * Only username, password and full_name are required; optional strings default to empty,
 * class_schedules to an empty list and is_transferee to false.
 */
data class AdminStudentCreateRequest(
    val username: String,
    val password: String,
    val full_name: String,
    val email: String = "",
    val student_id: String = "",
    val course: String = "",
    val semester: String = "",
    val school_year: String = "",
    val class_schedules: List<String> = emptyList(),
    val class_id: String = "",
    val is_transferee: Boolean = false,
    val transfer_from_school: String = "",
    val transfer_start_date: String = ""
)
