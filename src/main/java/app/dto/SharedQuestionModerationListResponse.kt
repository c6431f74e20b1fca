/*
 * Moderation list response; items default to empty and the three count fields to zero when absent.
 */
package app.dto

data class SharedQuestionModerationListResponse(
    val success: Boolean,
    val message: String? = null,
    val items: List<SharedQuestionSummary> = emptyList(),
    val total: Int = 0,
    val limit: Int = 0,
    val offset: Int = 0
)
