/*
 * Builds an animated metallic look for a button as a composable that extends a given modifier. One
 * infinite transition drives two values: a slow back-and-forth flow that feeds the base brush, and
 * a faster sweep that moves a white highlight band across the surface. The returned chain adds a
 * shadow, clips to a rounded shape, and then paints the base, the band and a rim behind the
 * button's own content. Because it calls remember-based animation APIs, it must be invoked during
 * composition, and each call site keeps its own transition.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * cornerRadius is given in dp as a plain Float and is converted with .dp for shapes and with toPx
 * inside the draw block.
 */
private class GoldButtonModifier(
    private val cornerRadius: Float,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        val transition = rememberInfiniteTransition(label = "gold_button")
        // flow goes from 0 to 1 over 6000 ms and then back again, so one full cycle of the base
        // brush takes 12 seconds.
        val flow by transition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 6000,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "flow",
        )
        // sweep restarts at -0.7 after reaching 1.8 every 3600 ms. With a 200 px wide button the
        // band centre moves from -140 px to 360 px, and because the band extends only 44 px (0.22
        // of the width) to either side, it starts and ends fully outside the button.
        val sweep by transition.animateFloat(
            initialValue = -0.7f,
            targetValue = 1.8f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = 3600,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
            label = "sweep",
        )

        // The shadow comes before clip, so the clip bounds only the drawing that follows and not
        // the shadow. flow and sweep are read inside drawBehind, so each animation frame triggers
        // a redraw of this layer.
        return modifier
            .shadow(
                elevation = 10.dp,
                shape = RoundedCornerShape(cornerRadius.dp),
                ambientColor = Color(0x57966C1E),
                spotColor = Color(0x57966C1E),
            )
            .clip(RoundedCornerShape(cornerRadius.dp))
            .drawBehind {
                // Metallic base, a moving highlight band, then a thin rim
                drawRect(
                    brush = goldMetalBrush(flow, size.width),
                )

                // sweep is a fraction of the width, so the band keeps the same relative speed on
                // buttons of any size.
                val sweepX = size.width * sweep
                // The gradient runs from the top edge to half the height, which tilts the band.
                // Outside its start and end points the transparent end colours are extended, so
                // only the band itself is visible.
                drawRect(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color.Transparent,
                            Color.White.copy(alpha = 0.75f),
                            Color.Transparent,
                        ),
                        start = Offset(sweepX - size.width * 0.22f, 0f),
                        end = Offset(sweepX + size.width * 0.22f, size.height * 0.5f),
                    ),
                )

                // The rim is drawn last, so it sits on top of both fills. Its radius matches the
                // clip shape so that the rim follows the rounded edge.
                drawRoundRect(
                    color = Color(0x8C785414),
                    cornerRadius = CornerRadius(cornerRadius.dp.toPx(), cornerRadius.dp.toPx()),
                    style = Stroke(width = 1.dp.toPx()),
                )
            }
    }
}
