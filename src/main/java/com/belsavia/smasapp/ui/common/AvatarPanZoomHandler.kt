/*
 * Turns each pinch-and-pan event into new avatar scale and position values, keeping position as a
 * 0–100 percentage per axis where 50 is centred.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.ranges.ClosedFloatingPointRange

/** 핀치 줌·팬 — 줌 후 입력 팬으로 위치(0~100) 재계산 + 줌 [coerceIn] + 상태(scale). */
internal class AvatarPanZoomHandler(
    private val scaleRange: ClosedFloatingPointRange<Float>,
    private val scale: MutableFloatState,
    private val previewSize: MutableState<IntSize>,
    private val posX: MutableFloatState,
    private val posY: MutableFloatState,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        rotation: Float,
    ) {
        val newScale = (scale.floatValue * zoom).coerceIn(scaleRange)
        // Position is left alone until the preview has a measured size.
        if (previewSize.value.width > 0 && previewSize.value.height > 0) {
            // The current offset uses the old scale, which is why scale is written only at the
            // end.
            val tx = avatarPanTranslationPx(posX.floatValue, scale.floatValue, previewSize.value.width)
            val ty = avatarPanTranslationPx(posY.floatValue, scale.floatValue, previewSize.value.height)
            // Largest offset at the new scale; e.g. scale 2 and width 300 give 300, so offset plus
            // pan of 150 maps to posX 0, and -300 maps to 150, clamped to 100.
            val maxTx = (newScale.coerceAtLeast(1f) - 1f) * previewSize.value.width
            val maxTy = (newScale.coerceAtLeast(1f) - 1f) * previewSize.value.height
            posX.floatValue = (
                if (maxTx > 1f) {
                    (50f - (tx + pan.x) * 100f / maxTx).coerceIn(0f, 100f)
                } else {
                    // At a scale near 1 there is no room to pan, so it recentres.
                    50f
                }
            )
            posY.floatValue = (
                if (maxTy > 1f) {
                    (50f - (ty + pan.y) * 100f / maxTy).coerceIn(0f, 100f)
                } else {
                    50f
                }
            )
        }
        scale.floatValue = newScale
    }
}
