/*
 * Placement step used by TwoColumnMeasurePolicy, positioning already-measured children on a fixed
 * grid.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.ui.layout.Placeable

/**
 * Places the measured cells row by row, [columns] per row, separated by [gap].
 */
internal class PlaceablesGridLayout(
    private val placeables: List<Placeable>,
    private val columns: Int,
    private val cellWidth: Int,
    private val gap: Int,
    private val cellHeight: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeables.forEachIndexed { index, placeable ->
            val x = (index % columns) * (cellWidth + gap)
            // Example: index 3, columns 2, cellWidth 146, cellHeight 40, gap 8 gives x = 1 × 154 =
            // 154 and y = 1 × 48 = 48.
            val y = (index / columns) * (cellHeight + gap)
            with(scope) {
                placeable.place(x, y)
            }
        }
    }
}
