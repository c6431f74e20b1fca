/*
 * Wraps a quiz list reply: a success flag, the quizzes (empty by default) and an optional message.
 */
package com.belsavia.smasapp.data.model

data class AdminQuizListResponse(
    val success: Boolean,
    val quizzes: List<AdminQuizListItem> = emptyList(),
    val message: String? = null
)
