/*
 * Admin quiz list reply, where quizzes defaults to empty.
 */
package app.dto

data class AdminQuizListResponse(
    val success: Boolean,
    val quizzes: List<AdminQuizListItem> = emptyList(),
    val message: String? = null
)
