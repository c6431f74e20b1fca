/*
 * Renders a fixed 72 dp progress ring, drawing the track first so the progress arc sits on top of
 * it.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Circular progress ring: a full track circle and a [fraction] arc starting at the top. */
@Composable
internal fun ProgressRing(fraction: Float, ringColor: Color, track: Color) {
    Canvas(Modifier.size(72.dp)) {
        val stroke = Stroke(width = 8.dp.toPx(), cap = StrokeCap.Round)
        // The inset is half the 8 dp stroke, so the stroke's outer edge meets the canvas bounds
        // rather than being clipped.
        val inset = 4.dp.toPx()
        val arcSize = Size(size.width - 2 * inset, size.height - 2 * inset)
        val topLeft = Offset(inset, inset)
        drawArc(track, 0f, 360f, false, topLeft, arcSize, style = stroke)
        if (fraction > 0f) {
            // -90 degrees is twelve o'clock. For example, 0.25 sweeps 90 degrees clockwise to
            // three o'clock, and the fraction is not clamped.
            drawArc(ringColor, -90f, 360f * fraction, false, topLeft, arcSize, style = stroke)
        }
    }
}
