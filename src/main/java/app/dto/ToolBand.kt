/*
 * Labelled range with optional from and to bounds; color defaults to "blue" but may be null.
 */
package app.dto

data class ToolBand(
    val from: Double? = null,
    val to: Double? = null,
    val label: String = "",
    val color: String? = "blue"
)
