/*
 * Result of a moderation action: success is required, while message, question, changed and
 * current_status default to null.
 */
package com.belsavia.smasapp.data.model

data class SharedQuestionModerationActionResponse(
    val success: Boolean,
    val message: String? = null,
    val question: SharedQuestionDetail? = null,
    val changed: Boolean? = null,
    val current_status: String? = null
)
