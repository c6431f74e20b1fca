/*
 * Measures children for the two-column grid, then hands placement to PlaceablesGridLayout.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * Lays children out in two equal-width columns; every cell gets the height of the tallest child.
 */
internal class TwoColumnMeasurePolicy(
    private val spacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val gap = spacing.roundToPx()
        // Unbounded width falls back to minWidth, possibly 0.
        val maxWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        // Width 300 and gap 8 give cellWidth 146; coercion keeps it non-negative.
        val cellWidth = ((maxWidth - gap) / 2).coerceAtLeast(0)

        // Intrinsic heights are read first because each child may be measured only once; no
        // children gives 0.
        val maxCellHeight = measurables.maxOfOrNull { it.maxIntrinsicHeight(cellWidth) } ?: 0

        val placeables = measurables.map {
            it.measure(
                Constraints.fixed(cellWidth, maxCellHeight)
            )
        }
        // Rounds up, so five children need three rows; with cell height 40 that is 3 × 40 + 2 × 8
        // = 136.
        val rows = (placeables.size + 1) / 2
        val contentHeight = rows * maxCellHeight + (rows - 1).coerceAtLeast(0) * gap
        val width = maxWidth
        val height = contentHeight.coerceAtLeast(constraints.minHeight)

        return layout(
            width,
            height,
            emptyMap(),
            PlaceablesGridLayout(placeables, 2, cellWidth, gap, maxCellHeight)
        )
    }
}
