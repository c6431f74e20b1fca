/*
 * Returns a composable modifier that, on first composition, scales its content horizontally from 0
 * to 1 over 1750 ms. It then draws a bar on top of the content, using the brush that goldBrush
 * builds from the goldPhase value and the current width.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Draws a 3dp bar along the top edge, inset from the rounded corners.
private fun pulsingBorderModifier(
    cornerRadius: Dp,
): @Composable Modifier.() -> Modifier = {
    val rise = remember { Animatable(0f) }
    LaunchedEffect(Unit) { rise.animateTo(1f, tween(1750, easing = t.z_2.a)) }
    val phase = goldPhase()
    graphicsLayer { scaleX = rise.value }
        .drawWithContent {
            // The content is drawn first so that the bar lands on top of it.
            drawContent()
            // The inset at each end is 90% of the corner radius; for example, a 16dp radius at
            // density 2 gives 28.8px.
            val r = cornerRadius.toPx() * 0.9f
            val brush = goldBrush(phase, size.width)
            // coerceAtLeast stops the width from going negative when the view is narrower than
            // twice the inset: a 50px width with r = 28.8 gives 0 instead of -7.6.
            drawRoundRect(
                brush = brush,
                topLeft = Offset(r, 0f),
                size = Size((size.width - r * 2).coerceAtLeast(0f), 3.dp.toPx()),
                cornerRadius = CornerRadius(3.dp.toPx()),
            )
        }
}
