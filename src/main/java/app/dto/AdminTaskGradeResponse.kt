/*
 * Success flag plus an optional submission item and message, both defaulting to null.
 */
package app.dto

data class AdminTaskGradeResponse(
    val success: Boolean,
    val submission: AdminTaskSubmissionItem? = null,
    val message: String? = null
)
