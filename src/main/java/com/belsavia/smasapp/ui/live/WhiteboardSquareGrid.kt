/*
 * Draws a square grid over the whole canvas, with vertical lines first and then horizontal ones.
 * It picks one of two stroke colours by isSunriseTheme.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class WhiteboardSquareGrid(
    private val isSunriseTheme: Boolean
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val stroke = if (isSunriseTheme) Color(0xFFE8D9C9) else Color(0xFFDCE7F0)
        val spacing = with(canvas) { 24.dp.toPx() }

        var x = 0f
        // Using <= adds a line on the far edge when the width is an exact multiple of the spacing.
        // A 100px width with 24px spacing draws at x = 0, 24, 48, 72 and 96.
        while (x <= canvas.size.width) {
            canvas.drawLine(
                color = stroke,
                start = Offset(x, 0f),
                end = Offset(x, canvas.size.height),
                strokeWidth = with(canvas) { 1.dp.toPx() },
            )
            x += spacing
        }

        var y = 0f
        // Horizontal lines step down the height the same way. The spacing must stay positive, or
        // these loops never end.
        while (y <= canvas.size.height) {
            canvas.drawLine(
                color = stroke,
                start = Offset(0f, y),
                end = Offset(canvas.size.width, y),
                strokeWidth = with(canvas) { 1.dp.toPx() },
            )
            y += spacing
        }
    }
}
