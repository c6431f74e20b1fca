package com.belsavia.smasapp.data.model

/**
 * Property names match the response fields in snake_case, so renaming one breaks the mapping.
 * Duration is kept as text, and the counts default to zero when absent.
 */
data class AdminQuizListItem(
    val quiz_id: Int,
    val title: String,
    val duration: String,
    val quiz_type: String,
    val subject_code: String? = null,
    val class_id: String? = null,
    val course_restriction: String? = null,
    val is_visible: Boolean = true,
    val is_random: Boolean = false,
    val results_released: Boolean = false,
    val question_count: Int = 0,
    val submission_count: Int = 0,
    val created_at: String? = null,
    val updated_at: String? = null
)
