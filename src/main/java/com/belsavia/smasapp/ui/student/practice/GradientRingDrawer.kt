/*
 * Prepares a cached background for a draw-with-cache modifier: builds a size-dependent diagonal
 * gradient and a faint ring colour, then hands both to RingBackgroundDraw.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import com.belsavia.smasapp.ui.student.theme.ThemeColors

private class GradientRingDrawer(
    private val colors: ThemeColors
) : Function1<CacheDrawScope, DrawResult> {
    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        // Ends at gradientStart shifted 35% toward gradientBlend, running corner to corner across
        // the current size.
        val base = Brush.linearGradient(
            colors = listOf(colors.gradientStart, lerp(colors.gradientStart, colors.gradientBlend, 0.35f)),
            start = Offset(0.0f, 0.0f),
            end = Offset(
                cacheScope.size.width,
                cacheScope.size.height
            )
        )
        val ring = Color.White.copy(alpha = 0.07f)
        // Drawn behind content on each frame.
        return cacheScope.onDrawBehind(RingBackgroundDraw(base, ring))
    }
}
