/*
 * Summarizes one quiz: its identity, duration, item count, whether it was taken, its score and its
 * retake status.
 */
package com.belsavia.smasapp.data.model

/**
 * Only the last six fields have defaults, so every other field must be supplied; score and
 * date_taken may still be null.
 */
data class QuizSummaryData(
    val id: String,
    val title: String,
    val duration: String,
    val total_items: Int,
    val score: String?,
    val taken: Boolean,
    val date_taken: String?,
    val can_retake: Boolean,
    val retake_pending: Boolean = false,
    val attempt_number: Int = 1,
    val percentage_final: String? = null,
    val subject_code: String? = null,
    val class_id: String? = null,
    val quiz_type: String? = null
)
