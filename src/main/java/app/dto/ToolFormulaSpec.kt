/*
 * Formula spec listing its inputs and outputs, both empty by default.
 */
package app.dto

data class ToolFormulaSpec(
    val inputs: List<ToolFormulaInput> = emptyList(),
    val outputs: List<ToolFormulaOutput> = emptyList()
)
