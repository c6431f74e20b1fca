/*
 * Sets a question's earned score; result_id is optional and defaults to null.
 */
package app.dto

data class AdminStudentResultQuestionScoreUpdateRequest(
    val earned: Double,
    val result_id: Int? = null
)
