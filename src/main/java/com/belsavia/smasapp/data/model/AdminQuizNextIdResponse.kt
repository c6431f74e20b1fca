/*
 * Wraps a next-quiz-id reply: a success flag, plus a quiz_id and message that both default to
 * null.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizNextIdResponse(
    val success: Boolean,
    val quiz_id: Int? = null,
    val message: String? = null
)
