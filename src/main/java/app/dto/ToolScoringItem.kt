/*
 * Scoring entry whose label defaults to an empty string and options to an empty list.
 */
package app.dto

data class ToolScoringItem(
    val label: String = "",
    val options: List<ToolScoringOption> = emptyList()
)
