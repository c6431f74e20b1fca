/*
 * Pairs one row label with its tool counts, both defaulting to empty.
 */
package app.dto

data class ToolGridRowCounts(
    val row: String = "",
    val counts: List<ToolCount> = emptyList()
)
