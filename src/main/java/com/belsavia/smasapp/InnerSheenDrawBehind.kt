/*
 * Draw-behind callback that fills the draw area with the sheen brush as a rounded rectangle; its
 * 18 dp corners are converted to pixels at the current density.
 */
package com.belsavia.smasapp

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class InnerSheenDrawBehind(private val innerSheen: Brush) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawRoundRect(brush = innerSheen, cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx()))
        }
    }
}
