/*
 * Summarises one class for a student: identifiers, term, educator, schedules and enrollment state.
 */
package app.dto

/**
 * All fields have defaults; only enrollment_status, dropped_at and grades_finalized_at are
 * nullable.
 */
data class StudentClassSummary(
    val class_id: String = "",
    val class_name: String = "",
    val section: String = "",
    val subject: String = "",
    val subject_code: String = "",
    val class_code: String = "",
    val status: String = "",
    val semester: String = "",
    val school_year: String = "",
    val educator_username: String = "",
    val educator_name: String = "",
    val schedules: List<String> = emptyList(),
    val enrollment_status: String? = null,
    val dropped_at: String? = null,
    val grades_finalized_at: String? = null,
)
