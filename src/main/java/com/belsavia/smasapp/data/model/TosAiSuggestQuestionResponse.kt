/*
 * Carries a question-suggestion reply: success flags the outcome, candidates defaults to empty,
 * and every other field may be null.
 */
package com.belsavia.smasapp.data.model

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
