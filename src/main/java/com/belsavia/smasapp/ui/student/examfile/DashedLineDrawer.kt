/*
 * Draws a dashed horizontal line across the full available width in the given color, on a canvas 2
 * dp tall.
 */
package com.belsavia.smasapp.ui.student.examfile

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

@Composable
internal fun DashedLine(line: Color) {
    Canvas(Modifier.fillMaxWidth().height(2.dp)) {
        // The dash and gap lengths are in pixels, not dp: 14 px dashes with 10 px gaps repeat
        // every 24 px, starting at the left edge.
        drawLine(
            color = line,
            start = Offset(0f, 1f),
            end = Offset(size.width, 1f),
            strokeWidth = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(14f, 10f), 0f)
        )
    }
}
