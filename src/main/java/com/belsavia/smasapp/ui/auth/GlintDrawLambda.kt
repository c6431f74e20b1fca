/*
 * Wraps a shared glint State so a content-draw modifier can read the current progress each time it
 * draws; the class holds no other state.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then sweeps a diagonal light streak across it while the
 * glint progress is within 0..1.4.
 */
internal class GlintDrawLambda(private val glint: State<Float>) : (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        drawScope.drawContent()
        // Outside 0..1.4 only the plain content is drawn, so progress values before or after the
        // sweep leave no streak.
        if (glint.value !in 0f..1.4f) return
        val w = drawScope.size.width
        // At progress 0.5 on a 200 px wide box, startX = 0.3 * 200 = 60, so the gradient runs from
        // x = 10 at the top to x = 110 at 40% of the height, which slants the streak.
        val startX = (glint.value - 0.2f) * w
        // SrcAtop paints the streak only where content pixels already exist, so the glint follows
        // the content's shape.
        drawScope.drawRect(
            brush = Brush.linearGradient(
                colors = listOf(
                    Color.Transparent,
                    Color(0xFFFFF6D6L).copy(alpha = 0.8f),
                    Color.Transparent
                ),
                start = Offset(startX - w * 0.25f, 0f),
                end = Offset(startX + w * 0.25f, drawScope.size.height * 0.4f)
            ),
            blendMode = BlendMode.SrcAtop
        )
    }
}
