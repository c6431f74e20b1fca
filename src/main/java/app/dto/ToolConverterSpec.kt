/*
 * Describes a converter whose mode defaults to "factor", with no units and not editable.
 */
package app.dto

data class ToolConverterSpec(
    val mode: String = "factor",
    val units: List<ToolConverterUnit> = emptyList(),
    val editable: Boolean = false
)
