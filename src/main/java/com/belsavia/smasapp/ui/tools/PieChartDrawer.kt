/*
 * Draws a pie chart into the given DrawScope, with one filled wedge for each nonzero count sized
 * by its share of total, laid clockwise from twelve o'clock.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.dto.ToolCount

class PieChartDrawer(private val counts: List<ToolCount>, private val total: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        var startAngle = -90f
        for ((k, c) in counts.withIndex()) {
            if (c.count != 0) {
                // A count of 3 out of a total of 12 gives 90 degrees; zero counts are skipped, but
                // k still advances, so colors stay tied to each item's index.
                val sweep = c.count * 360f / total
                scope.drawArc(
                    color = pieColors[k % pieColors.size],
                    startAngle = startAngle, sweepAngle = sweep, useCenter = true
                )
                startAngle += sweep
            }
        }
    }
}
