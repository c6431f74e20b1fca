/*
 * One scoring choice: a label and its points, which default to empty and zero.
 */
package app.dto

data class ToolScoringOption(
    val label: String = "",
    val points: Double = 0.0
)
