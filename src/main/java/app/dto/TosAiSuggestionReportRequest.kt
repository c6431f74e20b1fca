/*
 * Request body reporting an AI suggestion's text, with optional context fields.
 */
package app.dto

data class TosAiSuggestionReportRequest(
    val reason: String,
    val details: String? = null,
    val text: String,
    val tos_id: Int? = null,
    val topic: String? = null,
    val level: String? = null
)
