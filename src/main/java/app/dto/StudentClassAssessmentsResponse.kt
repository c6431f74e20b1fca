package app.dto

/**
 * Both lists default to empty, so a response lacking either still constructs.
 */
data class StudentClassAssessmentsResponse(
    val success: Boolean,
    val assessments: List<ClassQuizItem> = emptyList(),
    val quizzes: List<ClassQuizItem> = emptyList(),
    val message: String? = null,
)
