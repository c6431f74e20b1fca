/*
 * Paints a soft drop shadow behind content by drawing a rounded rectangle the size of the draw
 * area with a transparent fill and a SunriseShadow shadow layer, so only the shadow is visible.
 */
package com.belsavia.smasapp

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.belsavia.smasapp.ui.theme.SunriseShadow

private object LiveClassShadowDrawer : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawIntoCanvas { canvas ->
            val shadowPaint = Paint().apply {
                // The transparent fill keeps the rectangle itself invisible, leaving only the
                // shadow layer.
                color = android.graphics.Color.TRANSPARENT
                with(drawBehind) {
                    // Blur radius is 30dp and the shadow is pushed 14dp downward with no
                    // horizontal offset; converting dp to pixels needs the DrawScope density.
                    setShadowLayer(
                        30.dp.toPx(),
                        0f,
                        14.dp.toPx(),
                        SunriseShadow.toArgb(),
                    )
                }
            }
            with(drawBehind) {
                // Drawn on the native canvas because the shadow layer lives on the platform Paint.
                canvas.nativeCanvas.drawRoundRect(
                    0f,
                    0f,
                    size.width,
                    size.height,
                    20.dp.toPx(),
                    20.dp.toPx(),
                    shadowPaint,
                )
            }
        }
    }
}
