/*
 * Carries candidate quiz questions for one Tos entry, topic and cognitive level, along with
 * provider and model names and an optional message.
 */
package app.dto

data class TosAiSuggestQuestionResponse(
    val success: Boolean,
    val tos_id: Int? = null,
    val tos_topic_id: Int? = null,
    val cognitive_level: String? = null,
    val provider: String? = null,
    val model: String? = null,
    val candidates: List<AdminQuizQuestionItem> = emptyList(),
    val message: String? = null
)
