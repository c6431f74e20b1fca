/*
 * Draws a subtle sheen behind the dialog: a vertical gradient from white at 16% alpha at the top
 * to transparent at the bottom.
 */
package com.belsavia.smasapp

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private object QuizDialogGradientDrawer : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            // With no size or offset given, the rounded rectangle covers the whole draw area,
            // using 24dp corners.
            drawRoundRect(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.16f),
                        Color.Transparent,
                    )
                ),
                cornerRadius = CornerRadius(24.dp.toPx(), 24.dp.toPx()),
            )
        }
    }
}
