/*
 * Carries a TOS generation reply with summary, topics, matrix, item map, warnings and errors; only
 * success is required, and every list defaults to empty.
 */
package app.dto

data class TosGenerateResponse(
    val success: Boolean,
    val message: String? = null,
    val tos: TosSummaryItem? = null,
    val summary: TosGenerateSummary? = null,
    val topics: List<TosTopicItem> = emptyList(),
    val matrix: List<TosMatrixRowItem> = emptyList(),
    val item_map: List<TosItemMapEntryItem> = emptyList(),
    val warnings: List<String> = emptyList(),
    val errors: List<TosValidationError> = emptyList()
)
