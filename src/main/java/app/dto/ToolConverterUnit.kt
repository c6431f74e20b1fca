/*
 * A converter unit: id, label and a numeric factor defaulting to 1.0.
 */
package app.dto

data class ToolConverterUnit(
    val id: String = "",
    val label: String = "",
    val factor: Double = 1.0
)
