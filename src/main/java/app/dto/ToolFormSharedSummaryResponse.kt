/*
 * Every field has a default, so an empty instance reports failure with zero summary items.
 */
package app.dto

data class ToolFormSharedSummaryResponse(
    val success: Boolean = false,
    val message: String? = null,
    val total: Int = 0,
    val summary: List<ToolFormSummaryItem> = emptyList()
)
