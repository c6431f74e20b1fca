/*
 * Quiz detail item where only id, title, duration and type are required; omitted fields default to
 * null, visible, not random, results unreleased and no questions.
 */
package app.dto

data class AdminQuizDetailItem(
    val quiz_id: Int,
    val title: String,
    val duration: String,
    val quiz_type: String,
    val subject_code: String? = null,
    val class_id: String? = null,
    val quiz_instruction: String? = null,
    val course_restriction: String? = null,
    val grading_period: String? = null,
    val calculator_enabled: Boolean? = null,
    val gradebook_group: String? = null,
    val is_visible: Boolean = true,
    val is_random: Boolean = false,
    val results_released: Boolean = false,
    val questions: List<AdminQuizQuestionItem> = emptyList(),
    val created_at: String? = null,
    val updated_at: String? = null
)
