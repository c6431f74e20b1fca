/*
 * Wraps ToolHomeItem entries with a status; items defaults to empty.
 */
package app.dto

data class ToolHomeResponse(
    val success: Boolean = false,
    val message: String? = null,
    val items: List<ToolHomeItem> = emptyList()
)
