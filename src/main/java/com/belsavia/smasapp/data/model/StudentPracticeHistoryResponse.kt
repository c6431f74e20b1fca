/*
 * Pairs a success flag and optional message with a list of practice sessions.
 */
package com.belsavia.smasapp.data.model

data class StudentPracticeHistoryResponse(
    val success: Boolean,
    val message: String? = null,
    val sessions: List<StudentPracticeHistoryItem> = emptyList()
)
