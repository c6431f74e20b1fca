/*
 * Draw callback that paints four rounded rectangles reaching outside the component's bounds. Each
 * ring is larger and fainter than the one before, and the current pulse value scales both size and
 * opacity.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class PulseBackgroundDrawer(private val pulse: State<Float>) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val baseRadius = 14.dp.toPx()
            // Four glow rings that grow and fade with the pulse.
            for (i in 1..4) {
                // At pulse 0, ring 1 spreads 3 × 0.8 = 2.4 dp per side; at pulse 1, ring 4 spreads
                // 12 × 1.2 = 14.4 dp.
                val offset = i * 3.dp.toPx() * (0.8f + pulse.value * 0.4f)
                // Alpha drops per ring, for example 1.2 × 0.13 ≈ 0.156 for ring 1 at pulse 1 and
                // 0.7 × 0.04 = 0.028 for ring 4 at pulse 0.
                drawRoundRect(
                    color = PulseGlowColor.copy(
                        alpha = (pulse.value * 0.5f + 0.7f) * (0.16f - i * 0.03f)
                    ),
                    topLeft = Offset(-offset, -offset),
                    size = Size(size.width + offset * 2, size.height + offset * 2),
                    cornerRadius = CornerRadius(baseRadius + offset)
                )
            }
        }
    }
}
