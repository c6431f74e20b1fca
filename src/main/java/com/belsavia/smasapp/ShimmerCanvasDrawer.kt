/*
 * Draws ten faint accent-colored circles over the canvas, reading two animated states on every
 * draw. One state shifts the circles sideways by a fraction of the width, and the other scales
 * their radii.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ShimmerCanvasDrawer(private val shimmerShift: State<Float>, private val accentColor: Color, private val glowPulse: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val canvasWidth = size.width
            val canvasHeight = size.height
            val shimmerOffset = shimmerShift.value * canvasWidth
            repeat(10) { index ->
                val baseRadius = when (index % 4) {
                    0 -> 92.dp.toPx()
                    1 -> 38.dp.toPx()
                    2 -> 16.dp.toPx()
                    else -> 8.dp.toPx()
                }
                // x wraps modulo the width; index 0 with no shift sits at 0.1 width.
                val x = (0.18f * shimmerOffset + (index * 0.11f + 0.1f) * canvasWidth) % canvasWidth
                // Index 9 gives 0.84 height, and the center is then kept at least one unscaled
                // radius above the bottom.
                val y = ((index * 0.08f) + 0.12f) * canvasHeight
                drawCircle(color = accentColor.copy(alpha = if (index % 3 == 0) 0.09f else 0.05f), radius = baseRadius * glowPulse.value, center = Offset(x, y.coerceAtMost(canvasHeight - baseRadius)))
            }
        }
    }
}
