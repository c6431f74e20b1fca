/*
 * A labelled choice with a numeric value; both default to empty or zero.
 */
package app.dto

data class ToolChoiceOption(
    val label: String = "",
    val value: Double = 0.0
)
