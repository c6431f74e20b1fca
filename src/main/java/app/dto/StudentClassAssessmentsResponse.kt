/*
 * Wraps a success flag, two QuizSummaryData lists that default to empty, and a message that may be
 * null.
 */
package app.dto

data class StudentClassAssessmentsResponse(
    val success: Boolean,
    val assessments: List<QuizSummaryData> = emptyList(),
    val quizzes: List<QuizSummaryData> = emptyList(),
    val message: String? = null,
)
