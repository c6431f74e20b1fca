/*
 * Describes one quiz in an admin listing: its id, title, duration and type, optional subject,
 * class and grading links, and flags for visibility, random order and released results.
 */
package app.dto

/**
 * Question and submission counts default to zero when they are not supplied.
 */
data class AdminQuizListItem(
    val quiz_id: Int,
    val title: String,
    val duration: String,
    val quiz_type: String,
    val subject_code: String? = null,
    val class_id: String? = null,
    val course_restriction: String? = null,
    val grading_period: String? = null,
    val calculator_enabled: Boolean? = null,
    val gradebook_group: String? = null,
    val is_visible: Boolean = true,
    val is_random: Boolean = false,
    val results_released: Boolean = false,
    val question_count: Int = 0,
    val submission_count: Int = 0,
    val created_at: String? = null,
    val updated_at: String? = null
)
