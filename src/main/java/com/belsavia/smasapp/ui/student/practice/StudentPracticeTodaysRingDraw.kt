/*
 * Draw callback for a banner: fills the bounds with the base brush, then paints two ring-colored
 * circles whose sizes scale with the height.
 */
package com.belsavia.smasapp.ui.student.practice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private class StudentPracticeTodaysRingDraw(private val base: Brush, private val ring: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        drawScope.drawRect(base)
        // Centered on the top-right corner, so only part of this circle falls within the bounds.
        drawScope.drawCircle(
            ring,
            radius = drawScope.size.height * 0.62f,
            center = Offset(drawScope.size.width * 1.0f, 0f),
        )
        // The smaller circle sits just below the bottom edge near the right side.
        drawScope.drawCircle(
            ring,
            radius = drawScope.size.height * 0.34f,
            center = Offset(drawScope.size.width * 0.9f, drawScope.size.height * 1.02f),
        )
    }
}
