/*
 * Holds one locally stored quiz result for a user, with score, total, attempt numbering and
 * per-question evaluations kept as JSON text.
 */
package com.belsavia.smasapp.data.local

/**
 * Only resultId and quizId are required; the defaults give attempt 1 of 1, zero score and total,
 * and an empty JSON array of evaluations.
 */
data class LocalResultDetailEntity(
    val id: Long = 0,
    val resultId: Int,
    val username: String = "",
    val quizId: Int,
    val quizTitle: String? = null,
    val score: Double = 0.0,
    val total: Double = 0.0,
    val percentage: String? = null,
    val percentageFinal: String? = null,
    val dateTaken: String? = null,
    val remarks: String? = null,
    val attemptNumber: Int = 1,
    val totalAttempts: Int = 1,
    val retakeLabel: String? = null,
    val questionEvaluationsJson: String = "[]",
    val updatedAt: String? = null
)
