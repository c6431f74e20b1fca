package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.Color

// Passes a picked color on to onSetColumnColor for the cell's column.
class CellColorApplier(
    private val onSetColumnColor: (Any?, Color) -> Unit,
    private val cell: QuarterHeaderAssessmentCell,
) : (Color) -> Unit {
    override fun invoke(color: Color) {
        // The cell's key identifies the column, so every cell in that column gets the color.
        onSetColumnColor(cell.key, color)
    }
}
