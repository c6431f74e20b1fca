/*
 * Returns a success flag, an optional message and three tool lists; every field has a default, so
 * success starts false and each list starts empty.
 */
package app.dto

data class ToolListResponse(
    val success: Boolean = false,
    val message: String? = null,
    val tools: List<ToolSummary> = emptyList(),
    val mine: List<ToolSummary> = emptyList(),
    val forms: List<ToolSummary> = emptyList()
)
