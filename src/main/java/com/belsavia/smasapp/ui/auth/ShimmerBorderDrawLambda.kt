/*
 * Paints the same animated gold surface as the gold button modifier, but as a plain draw callback
 * that reads its animation values from State objects. It draws the base brush, then a diagonal
 * highlight band, then a rounded rim, in that order. The values are read at draw time, so the
 * caller's animation states decide what each frame shows.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * flow feeds the base brush, and sweep gives the band's centre as a fraction of the width.
 */
private class ShimmerBorderDrawLambda(
    private val cornerRadius: Float,
    private val flow: State<Float>,
    private val sweep: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With no size given, drawRect covers the whole draw area.
        drawScope.drawRect(
            brush = goldMetalBrush(flow.value, drawScope.size.width),
        )

        // Diagonal highlight band that travels across the button
        val sweepX = drawScope.size.width * sweep.value
        drawScope.drawRect(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color.Transparent,
                    Color.White.copy(alpha = 0.75f),
                    Color.Transparent,
                ),
                start = Offset(sweepX - drawScope.size.width * 0.22f, 0f),
                end = Offset(sweepX + drawScope.size.width * 0.22f, drawScope.size.height * 0.5f),
            ),
        )

        // toPx is an extension available only inside a Density scope, which DrawScope provides, so
        // the dp values are converted inside this block.
        with(drawScope) {
            drawRoundRect(
                color = Color(0x8C785414),
                cornerRadius = CornerRadius(cornerRadius.dp.toPx(), cornerRadius.dp.toPx()),
                style = Stroke(width = 1.dp.toPx()),
            )
        }
    }
}
