/*
 * Result of preparing a TOS generation package: success plus optional error details, TOS identity,
 * counts, slots, template_json and ai_prompt.
 */
package app.dto

/**
 * Counts default to 0 and lists to empty, so only success must be set.
 */
data class TosGenerationPackageResponse(
    val success: Boolean,
    val message: String? = null,
    val error_code: String? = null,
    val tos_id: Int? = null,
    val tos_title: String? = null,
    val subject_code: String? = null,
    val assessment_type: String? = null,
    val mode: String? = null,
    val linked_quiz_id: Int? = null,
    val question_types: List<String> = emptyList(),
    val required_total: Int = 0,
    val mapped_total: Int = 0,
    val total_questions: Int = 0,
    val slots: List<TosGenerationSlot> = emptyList(),
    val review_notice: String? = null,
    val nothing_to_generate: Boolean = false,
    val template_json: String? = null,
    val ai_prompt: String? = null
)
