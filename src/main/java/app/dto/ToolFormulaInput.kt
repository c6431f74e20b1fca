/*
 * Describes one formula input: type defaults to "number", and unit, default value, min, max and
 * choice options may be null.
 */
package app.dto

data class ToolFormulaInput(
    val id: String = "",
    val type: String = "number",
    val label: String = "",
    val unit: String? = null,
    val default: Double? = null,
    val min: Double? = null,
    val max: Double? = null,
    val options: List<ToolChoiceOption>? = null
)
