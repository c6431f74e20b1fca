/*
 * Paints the animated sign-in background in layers, each drawn over the one before: a diagonal
 * gradient, an accent glow off the top-right corner, a moving grid, a vignette, a drifting glow
 * circle and, when enabled, a trend line. On every draw it reads pan, drift and the draw
 * animatable, so each frame follows their current values. The draw order matters, because the
 * vignette is painted after the grid and dims it toward the edges.
 */
package com.belsavia.smasapp.ui.auth

import android.graphics.PathMeasure
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import kotlin.math.max

internal class AuthBackgroundDrawLambda(
    private val trendLine: Boolean,
    private val draw: Animatable<Float, *>,
    private val pan: State<Float>,
    private val drift: State<Float>,
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(
        drawScope: DrawScope
    ) {
        with(drawScope) {
            val width: Float = size.width
            val height: Float = size.height
            val halfWidth: Float = width * 0.5f
            // The base gradient runs from the top-left corner to the bottom middle at (halfWidth,
            // height), so it sweeps diagonally down the left half of the screen.
            drawRect(
                brush =
                    Brush.linearGradient(
                        colors = listOf(AuthGradientStart, AuthGradientMiddle, AuthGradientEnd),
                        start = Offset.Zero,
                        end = Offset(halfWidth, height),
                    )
            )
            // The centre sits outside the right edge at 1.1 × width, so only part of the glow
            // reaches the canvas. With width 1000 the centre is at x 1100 and the radius of 1000
            // reaches in to x 100.
            drawRect(
                brush =
                    Brush.radialGradient(
                        colors = listOf(AuthAccent.copy(alpha = 0.2f), Color.Transparent),
                        center = Offset(1.1f * width, 0f),
                        radius = width * 1f,
                    )
            )
            // Grid lines shift with the pan animation
            val gridStep: Float = 48.dp.toPx()
            // When pan runs from 0 to 1, the grid slides by up to one full step and then lines up
            // with its starting position again. With a 48 px step and pan 0.5, the lines sit at
            // -24, 24, 72 and so on.
            val gridOffset: Float = pan.value * gridStep
            val gridColor: Color = AuthAccent.copy(alpha = 0.065f)
            // Starting one step to the left of the edge leaves no gap at x 0 after shifting. A
            // line at negative x falls off the canvas.
            var x: Float = -gridStep + gridOffset
            // Rows start at the same offset as the columns, so the whole grid moves diagonally.
            var y: Float = x
            while (x < width) {
                drawLine(
                    color = gridColor,
                    start = Offset(x, 0f),
                    end = Offset(x, height),
                    strokeWidth = 1f,
                )
                x += gridStep
            }
            while (y < height) {
                drawLine(
                    color = gridColor,
                    start = Offset(0f, y),
                    end = Offset(width, y),
                    strokeWidth = 1f,
                )
                y += gridStep
            }
            // Transparent near (w/2, 0.3h), it turns into the middle colour at 0.92 alpha by 0.75
            // × the larger side. Past that radius the default clamp mode keeps the last colour.
            drawRect(
                brush =
                    Brush.radialGradient(
                        colors = listOf(Color.Transparent, AuthGradientMiddle.copy(alpha = 0.92f)),
                        center = Offset(width / 2f, 0.3f * height),
                        radius = max(width, height) * 0.75f,
                    )
            )
            // drift 0 gives a 210 dp radius and drift 1 gives 226.8 dp. The centre moves 30 dp
            // left and 24 dp down for each unit of drift, starting 40 dp below the top.
            val glowRadius: Float = (drift.value * 0.08f + 1f) * 210.dp.toPx()
            val glowCenter: Offset =
                Offset(
                    halfWidth - drift.value * 30.dp.toPx(),
                    drift.value * 24.dp.toPx() + 40.dp.toPx(),
                )
            // The circle radius equals the gradient radius, so the glow fades to fully transparent
            // right at the circle's edge.
            drawCircle(
                brush =
                    Brush.radialGradient(
                        colors = listOf(AuthAccentSecondary.copy(alpha = 0.22f), Color.Transparent),
                        center = glowCenter,
                        radius = glowRadius,
                    ),
                radius = glowRadius,
                center = glowCenter,
            )
            if (trendLine) {
                // Points on an 800 x 220 reference grid, scaled into the lower part of the canvas
                val points: List<Pair<Float, Float>> =
                    listOf(
                        Pair(0f, 200f),
                        Pair(140f, 170f),
                        Pair(240f, 185f),
                        Pair(360f, 120f),
                        Pair(450f, 145f),
                        Pair(560f, 70f),
                        Pair(650f, 95f),
                        Pair(800f, 20f),
                    )
                // The chart occupies a 120 dp band whose top is 150 dp above the bottom of the
                // canvas. Larger second values sit lower: point (360, 120) maps to x 0.45 × width,
                // y chartTop + about 65 dp.
                val chartTop: Float = height - 150.dp.toPx()
                val chartHeight: Float = 120.dp.toPx()
                val path: Path = Path()
                points.forEachIndexed { index, point ->
                    val pointX: Float = point.first / 800f * width
                    val pointY: Float = point.second / 220f * chartHeight + chartTop
                    // The first point starts the path and every later point adds a straight
                    // segment.
                    if (index == 0) {
                        path.moveTo(pointX, pointY)
                    } else {
                        path.lineTo(pointX, pointY)
                    }
                }
                val measure: PathMeasure = PathMeasure()
                // With forceClosed false, the length counts no closing segment from the last point
                // back to the first.
                measure.setPath(path.asAndroidPath(), false)
                val visiblePath: Path = Path()
                val length: Float = measure.length
                // Only the animated fraction of the line is drawn
                measure.getSegment(0f, draw.value * length, visiblePath.asAndroidPath(), true)
                // The default horizontal gradient spans the drawing width and starts fully
                // transparent, so the line fades in from the left. Round caps soften its moving
                // tip.
                drawPath(
                    path = visiblePath,
                    brush =
                        Brush.horizontalGradient(
                            listOf(
                                AuthAccent.copy(alpha = 0f),
                                AuthAccent.copy(alpha = 0.4f),
                                AuthAccentSecondary.copy(alpha = 0.5f),
                            )
                        ),
                    style =
                        Stroke(
                            width = 2.5f.dp.toPx(),
                            cap = StrokeCap.Round,
                        ),
                )
            }
        }
    }
}
