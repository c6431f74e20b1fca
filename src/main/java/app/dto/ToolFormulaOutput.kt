/*
 * All fields have defaults: empty strings, decimals 2, and null unit and bands.
 */
package app.dto

data class ToolFormulaOutput(
    val id: String = "",
    val label: String = "",
    val formula: String = "",
    val unit: String? = null,
    val decimals: Int = 2,
    val bands: List<ToolBand>? = null
)
