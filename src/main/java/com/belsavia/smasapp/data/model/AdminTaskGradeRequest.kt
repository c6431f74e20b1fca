/*
 * Carries a grade to send, where the score may be null and the feedback defaults to empty.
 */
package com.belsavia.smasapp.data.model

data class AdminTaskGradeRequest(
    val score: Double? = null,
    val feedback: String = ""
)
