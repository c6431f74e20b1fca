/*
 * Holds a tool form's results with a default on every field: identity falls back to "named",
 * public_details to "none", and each list to empty.
 */
package app.dto

data class ToolFormResultsResponse(
    val success: Boolean = false,
    val message: String? = null,
    val identity: String? = "named",
    val public_details: String? = "none",
    val file_count: Int = 0,
    val total: Int = 0,
    val questions: List<ToolFormQuestion> = emptyList(),
    val summary: List<ToolFormSummaryItem> = emptyList(),
    val responses: List<ToolFormResponseItem> = emptyList()
)
