package app.dto

/**
 * Local grade draft.
 */
data class AdminTaskGradeDraft(
    val scoreText: String = "",
    val feedback: String = ""
)
