package app.dto

/** Scoring spec of a tool: its items and optional bands. */
data class ToolScoringSpec(
    val items: List<ToolScoringItem> = emptyList(),
    val bands: List<ToolBand>? = null,
)
