/*
 * Asks for suggested questions of one type, four by default, with optional difficulty and extra
 * instructions.
 */
package com.belsavia.smasapp.data.model

data class TosAiSuggestQuestionRequest(
    val question_type: String,
    val count: Int = 4,
    val difficulty: String? = null,
    val extra_instructions: String? = null
)
