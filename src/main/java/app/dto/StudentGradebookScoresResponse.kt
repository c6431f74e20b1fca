/*
 * A student's gradebook scores, with a success flag and optional message.
 */
package app.dto

data class StudentGradebookScoresResponse(
    val success: Boolean,
    val message: String? = null,
    val scores: List<StudentGradebookScore> = emptyList()
)
