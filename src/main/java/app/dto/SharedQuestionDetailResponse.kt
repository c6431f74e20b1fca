/*
 * Wraps a required success flag with an optional message and question detail.
 */
package app.dto

data class SharedQuestionDetailResponse(
    val success: Boolean,
    val message: String? = null,
    val question: SharedQuestionDetail? = null
)
