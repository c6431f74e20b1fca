/*
 * Draws a rounded-rectangle backdrop over the whole draw area, using a vertical gradient from a
 * faint Primary tint down to Secondary.
 */
package com.belsavia.smasapp

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal object DialogBorderDrawBlock :
    (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        drawScope.drawRoundRect(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Primary.copy(alpha = 0.16f),
                    Secondary
                )
            ),
            cornerRadius = with(drawScope) { CornerRadius(24.dp.toPx(), 24.dp.toPx()) }
        )
    }
}
