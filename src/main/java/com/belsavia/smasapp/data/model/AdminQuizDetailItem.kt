package com.belsavia.smasapp.data.model

/**
 * Property names match the snake_case wire keys, so renaming one breaks mapping. Defaults apply
 * when a field is absent: visible, not random, results unreleased, no questions.
 */
data class AdminQuizDetailItem(
    val quiz_id: Int,
    val title: String,
    val duration: String,
    val quiz_type: String,
    val subject_code: String? = null,
    val class_id: String? = null,
    val quiz_instruction: String? = null,
    val course_restriction: String? = null,
    val is_visible: Boolean = true,
    val is_random: Boolean = false,
    val results_released: Boolean = false,
    val questions: List<AdminQuizQuestionItem> = emptyList(),
    val created_at: String? = null,
    val updated_at: String? = null
)
