/*
 * Draws a picker wheel with one coloured pie slice per student, labels each slice with the
 * student's name, and adds a two-layer hub in the centre. Every angle is offset by rotation.value,
 * so the wheel turns as that Animatable animates.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.graphics.Paint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import app.dto.PickerStudent

internal class WheelLabelsDrawer(
    private val slices: List<PickerStudent>,
    private val rotation: Animatable<Float, AnimationVector1D>,
    private val textColor: Int,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height
        val r = min(w, h) / 2f
        val cx = w / 2f
        val cy = h / 2f
        // An empty list still draws one full 360° slice. getOrNull then returns null, so that
        // slice gets no label.
        val n = slices.size.coerceAtLeast(1)
        val sweep = 360f / n
        val paint = Paint().apply {
            color = this@WheelLabelsDrawer.textColor
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            // Text shrinks as slices narrow. For example, 30 students on a 200px radius give 200 ×
            // 0.09 = 18px.
            textSize = r * when {
                n > 40 -> 0.07f
                n > 24 -> 0.09f
                else -> 0.12f
            }
            isFakeBoldText = true
        }
        for (i in 0 until n) {
            // Arc angles run clockwise from 3 o'clock, so the -90 offset starts slice 0 at the
            // top. With 4 slices and no rotation, slice 0 spans -90° to 0°.
            val startDeg = -90f + i * sweep + rotation.value
            scope.drawArc(
                color = wheelColors[i % wheelColors.size],
                startAngle = startDeg,
                sweepAngle = sweep,
                useCenter = true,
                topLeft = Offset(cx - r, cy - r),
                size = Size(r * 2f, r * 2f),
            )
            val s = slices.getOrNull(i) ?: continue
            val mid = Math.toRadians((rotation.value + ((i + 0.5f) * sweep - 90f)).toDouble())
            val lr = r * 0.72f
            val tx = cx + (lr * cos(mid)).toFloat()
            // drawText places y at the text baseline, so adding a third of the text size moves the
            // label roughly onto the slice's radial line.
            val ty = cy + (lr * sin(mid)).toFloat() + paint.textSize / 3f
            scope.drawContext.canvas.nativeCanvas.drawText(
                ChatAction.wheelLabel(s.full_name.ifBlank { s.username }), tx, ty, paint,
            )
        }
        // Center hub.
        scope.drawCircle(Color.White, r * 0.16f, Offset(cx, cy))
        // This is drawn after the white circle, so the smaller accent disc sits on top of it.
        scope.drawCircle(pickerAccent, r * 0.1f, Offset(cx, cy))
    }
}
