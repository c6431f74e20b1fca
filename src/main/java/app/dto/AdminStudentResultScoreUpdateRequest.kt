/*
 * Carries the new score, with an optional result_id that defaults to null.
 */
package app.dto

data class AdminStudentResultScoreUpdateRequest(
    val score: Double,
    val result_id: Int? = null
)
