/*
 * Draw-with-content callback that first draws the component, then overlays a moving translucent
 * gradient band and a pulsing rounded outline on top of it.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class SweepGradientDrawer(
    private val sweep: State<Float>,
    private val pulse: State<Float>
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        with(scope) {
            // Drawing the content first places both overlays above the component's own pixels.
            drawContent()
            val sweepWidth = size.width
            // A sweep value from 0 to 1 moves the band across the width. For example, sweep 0.5 on
            // a 200 px width centres it at 100 px, with the gradient running from x 64 to 136 as y
            // goes from 0 to half the height.
            val gradientStart = sweep.value * sweepWidth
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.Transparent,
                        Color(0x73FFF0BE),
                        Color.Transparent
                    ),
                    start = Offset(gradientStart - sweepWidth * 0.18f, 0f),
                    end = Offset(gradientStart + sweepWidth * 0.18f, size.height * 0.5f)
                )
            )
            // Outline alpha runs from 0.75 at pulse 0 to 1.0 at pulse 1. The 14 dp corner radius
            // matches the base radius of PulseBackgroundDrawer.
            drawRoundRect(
                color = Color(0xFFF3D88F).copy(alpha = 0.75f + pulse.value * 0.25f),
                cornerRadius = CornerRadius(14.dp.toPx()),
                style = Stroke(1.5f.dp.toPx())
            )
        }
    }
}
