/*
 * Holds one student's quiz items, an untyped summary map and attempt_total, which default to empty
 * or zero when absent.
 */
package com.belsavia.smasapp.data.model

data class AdminStudentResultsResponse(
    val success: Boolean,
    val username: String? = null,
    val quizzes: List<AdminStudentQuizResultItem> = emptyList(),
    val summary: Map<String, Any> = emptyMap(),
    val attempt_total: Int = 0,
    val message: String? = null
)
