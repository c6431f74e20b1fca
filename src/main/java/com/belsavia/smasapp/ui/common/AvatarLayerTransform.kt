/*
 * Applies the avatar's stored rotation, scale and pan position to a graphics layer, reading the
 * same states the pan-zoom handler writes.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize
import kotlin.ranges.ClosedFloatingPointRange

/** 레이어 — 회전·scale·translation ([avatarPanTranslationPx]), [graphicsLayer] 블록. */
internal class AvatarLayerTransform(
    private val scaleRange: ClosedFloatingPointRange<Float>,
    private val rotationDegrees: MutableFloatState,
    private val scale: MutableFloatState,
    private val posX: MutableFloatState,
    private val previewSize: MutableState<IntSize>,
    private val posY: MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = rotationDegrees.floatValue
        // Scale is clamped at draw time, so an out-of-range stored value still draws in range;
        // e.g. stored 5 with range 1..3 draws at 3.
        val s = scale.floatValue.coerceIn(scaleRange)
        graphicsLayer.scaleX = s
        graphicsLayer.scaleY = s
        // Uses the clamped s so the offset matches the scale actually drawn.
        graphicsLayer.translationX =
            avatarPanTranslationPx(posX.floatValue, s, previewSize.value.width)
        graphicsLayer.translationY =
            avatarPanTranslationPx(posY.floatValue, s, previewSize.value.height)
    }
}
