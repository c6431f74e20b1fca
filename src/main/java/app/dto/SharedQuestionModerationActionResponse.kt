/*
 * Carries a moderation outcome with the question, a changed flag and current status.
 */
package app.dto

data class SharedQuestionModerationActionResponse(
    val success: Boolean,
    val message: String? = null,
    val question: SharedQuestionDetail? = null,
    val changed: Boolean? = null,
    val current_status: String? = null
)
