/*
 * Pairs a label with a count, defaulting to empty text and zero.
 */
package app.dto

data class ToolCount(
    val label: String = "",
    val count: Int = 0
)
