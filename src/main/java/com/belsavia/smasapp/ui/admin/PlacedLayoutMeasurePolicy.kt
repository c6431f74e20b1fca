/*
 * Measure policy for a single child. It keeps the child's own measured size within the given
 * constraints and places the child at the top-left corner.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

class PlacedLayoutMeasurePolicy(
    private val placed: () -> Unit,
) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // Lays the content out at its measured size and reports the placement
        return scope.layout(placeable.width, placeable.height, emptyMap()) {
            placeable.place(0, 0)
            // The callback runs in the placement pass, right after the child is placed, not while
            // it is measured.
            placed.invoke()
        }
    }
}
