/*
 * Draws ruled horizontal lines as a whiteboard background onto the given DrawScope.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class WhiteboardGridLines : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val lineColor = Color(0xFFE7EDF4)
        val padding = with(canvas) { 20.dp.toPx() }
        val top = with(canvas) { 18.dp.toPx() }
        val bottomGap = with(canvas) { 18.dp.toPx() }
        // Exactly 16 lines are drawn, the first 18dp from the top and each 18dp apart, so the last
        // lands at 288dp whatever the canvas height. Each line spans the width less 20dp on both
        // sides.
        repeat(16) { index ->
            val y = top + index * bottomGap
            canvas.drawLine(
                color = lineColor,
                start = Offset(padding, y),
                end = Offset(canvas.size.width - padding, y),
                strokeWidth = with(canvas) { 1.dp.toPx() },
            )
        }
    }
}
