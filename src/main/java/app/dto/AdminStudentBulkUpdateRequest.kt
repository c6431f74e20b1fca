/*
 * Lists usernames with optional course, semester, school year and schedule values, each null when
 * omitted.
 */
package app.dto

data class AdminStudentBulkUpdateRequest(
    val usernames: List<String>,
    val course: String? = null,
    val semester: String? = null,
    val school_year: String? = null,
    val class_schedules: List<String>? = null
)
