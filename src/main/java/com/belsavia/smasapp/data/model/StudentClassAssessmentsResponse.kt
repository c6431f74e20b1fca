/*
 * Assessment result holding two separate QuizSummaryData lists, assessments and quizzes, each
 * empty by default.
 */
package com.belsavia.smasapp.data.model

data class StudentClassAssessmentsResponse(
    val success: Boolean,
    val assessments: List<QuizSummaryData> = emptyList(),
    val quizzes: List<QuizSummaryData> = emptyList(),
    val message: String? = null
)
