/*
 * Paints the background that GradientRingDrawer builds: the gradient fills the whole area first,
 * then two translucent circles are drawn over it, sized from the height and positioned from the
 * width.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Fills the area with the base brush and draws two decorative rings on top.
 */
internal class RingBackgroundDraw(
    private val base: Brush,
    private val ring: Color
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(brush = base)
        // Centered on the top-right corner, so part of it lies outside the bounds.
        drawScope.drawCircle(
            color = ring,
            radius = 0.62f * drawScope.size.height,
            center = Offset(drawScope.size.width * 1.0f, 0.0f)
        )
        drawScope.drawCircle(
            color = ring,
            radius = 0.34f * drawScope.size.height,
            center = Offset(drawScope.size.width * 0.9f, drawScope.size.height * 1.02f)
        )
    }
}
