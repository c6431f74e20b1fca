/*
 * Carries one student's quiz results, a loosely typed summary map, an attempt total and an
 * optional message.
 */
package app.dto

data class AdminStudentResultsResponse(
    val success: Boolean,
    val username: String? = null,
    val quizzes: List<AdminStudentQuizResultItem> = emptyList(),
    val summary: Map<String, Any?> = emptyMap(),
    val attempt_total: Int = 0,
    val message: String? = null
)
