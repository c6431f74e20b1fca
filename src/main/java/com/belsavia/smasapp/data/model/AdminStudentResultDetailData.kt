/*
 * Holds the scored content of one result, including its per-question evaluations.
 */
package com.belsavia.smasapp.data.model

/**
 * Every field has a default, so an empty instance has zero score and no evaluations.
 */
data class AdminStudentResultDetailData (
    val score: Double = 0.0,
    val total: Double = 0.0,
    val percentage: String? = null,
    val percentage_final: String? = null,
    val date_taken: String? = null,
    val question_evaluations: List<AdminQuestionEvaluationItem> = emptyList(),
    val remarks: String? = null
)
