/*
 * Returns a composable modifier that frames its content with a rotating gradient ring. An infinite
 * transition turns the angle from 0 to 360 degrees linearly every 4.5 s. The modifier casts a 26dp
 * shadow in the rounded shape, clips to that shape, paints the rotated gradient behind the
 * content, and then pads the content by width, so only a band of that thickness shows. Clipping
 * before drawBehind keeps the rotating square inside the rounded outline.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

// Rotating sweep-gradient ring drawn behind the clipped content.
private fun spinnerModifier(
    cornerRadius: Dp,
    width: Dp,
): @Composable Modifier.() -> Modifier = {
    val angle =
        rememberInfiniteTransition(label = "frame").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(4500, easing = LinearEasing)),
            label = "frame_angle",
        )
    val ring =
        remember {
            // remember builds the brush once rather than on every frame. The first and last colors
            // match, so the sweep has no visible seam at 0/360 degrees.
            Brush.sweepGradient(
                listOf(
                    Color(4286206996L),
                    Color(4291401263L),
                    Color(4294964425L),
                    Color(4294567846L),
                    Color(4291401263L),
                    Color(4284103949L),
                    Color(4282001416L),
                    Color(4284103949L),
                    Color(4291401263L),
                    Color(4294964425L),
                    Color(4292257858L),
                    Color(4286206996L),
                ),
            )
        }
    val shape = RoundedCornerShape(cornerRadius)
    shadow(
        elevation = 26.dp,
        shape = shape,
        ambientColor = Color(785688910),
        spotColor = Color(2147483648L),
    )
        .clip(shape)
        .drawBehind {
            val bounds = size
            // The square's half-side is the larger dimension. A 300x200 box gets a 600x600 square,
            // whose rotated edges stay at least 300px from the center, beyond the box corners at
            // about 180px.
            val ringRadius = max(abs(bounds.width), abs(bounds.height))
            rotate(angle.value, center) {
                drawRect(
                    brush = ring,
                    topLeft = Offset(center.x - ringRadius, center.y - ringRadius),
                    size = Size(ringRadius * 2, ringRadius * 2),
                )
            }
        }
        .padding(width)
}
