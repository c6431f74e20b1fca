/*
 * Computes the pager's minimum height so the pager and the content after it fill the viewport;
 * callers set the three coordinates and viewportHeight first.
 */
package com.belsavia.smasapp

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class ClassPagerViewportGeometry {
    var content: LayoutCoordinates? = null
    var contentEnd: LayoutCoordinates? = null
    var pager: LayoutCoordinates? = null
    var viewportHeight: Int = 0

    fun pagerMinHeight(): Int {
        // Returns 0 while any coordinate is missing or detached, or viewportHeight is not
        // positive.
        val coordinate = content?.takeIf { it.isAttached } ?: return 0
        val pagerCoordinate = pager?.takeIf { it.isAttached } ?: return 0
        val trailingCoordinate = contentEnd?.takeIf { it.isAttached } ?: return 0
        if (viewportHeight <= 0) return 0

        val pagerTop = coordinate.localPositionOf(pagerCoordinate, Offset.Zero).y.roundToInt()
        val pagerBottom = pagerTop + pagerCoordinate.size.height
        val trailingContentBottom =
            coordinate.localPositionOf(trailingCoordinate, Offset.Zero).y.roundToInt() +
                trailingCoordinate.size.height
        val trailingSpace = (trailingContentBottom - pagerBottom).coerceAtLeast(0)

        // Example: viewport 1000, pager top 300, and content ending 200 below the pager gives 500;
        // the result never goes below 0.
        return (viewportHeight - pagerTop - trailingSpace).coerceAtLeast(0)
    }
}
