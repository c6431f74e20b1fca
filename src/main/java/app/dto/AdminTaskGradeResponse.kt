package app.dto

/**
 * Only success is required; submission and message stay null when the response omits them.
 */
data class AdminTaskGradeResponse(
    val success: Boolean,
    val submission: TaskSubmission? = null,
    val message: String? = null
)
