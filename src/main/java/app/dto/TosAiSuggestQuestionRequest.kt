/*
 * Asks for AI-suggested questions of one type, four by default.
 */
package app.dto

data class TosAiSuggestQuestionRequest(
    val question_type: String,
    val count: Int = 4,
    val difficulty: String? = null,
    val extra_instructions: String? = null
)
