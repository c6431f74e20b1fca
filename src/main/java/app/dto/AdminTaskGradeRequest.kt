/*
 * Grading request: score may be null and feedback defaults to empty.
 */
package app.dto

data class AdminTaskGradeRequest(
    val score: Double? = null,
    val feedback: String = ""
)
