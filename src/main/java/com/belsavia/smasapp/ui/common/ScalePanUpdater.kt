/*
 * Builds a gesture callback that clamps scale times zoom to scaleRange and turns each pan into
 * posX/posY percentages of the overshoot; previewSize packs width in its high 32 bits and height
 * in its low 32.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/** Transform-gesture callback: zooms within [scaleRange] and pans, keeping the
 * position as a percentage (0–100, 50 = centered) of the possible overshoot. */
private fun scalePanUpdater(
    scaleRange: ClosedFloatingPointRange<Float>,
    scale: MutableFloatState,
    previewSize: MutableState<Long>,
    posX: MutableFloatState,
    posY: MutableFloatState,
): (Offset, Offset, Float, Float) -> Unit {
    return { _, pan, zoom, _ ->
        val newScale = (scale.floatValue * zoom)
            .coerceIn(scaleRange)
        val pw = (previewSize.value shr 32).toInt()
        val ph = (previewSize.value and 0xFFFFFFFFL).toInt()
        // Until the preview has a size, only the scale changes.
        if (pw > 0 && ph > 0) {
            val curTxX = AvatarCache.computeCenterOffset(posX.floatValue, scale.floatValue, pw)
            val curTxY = AvatarCache.computeCenterOffset(posY.floatValue, scale.floatValue, ph)
            val newTxX = curTxX + pan.x
            val newTxY = curTxY + pan.y
            // Overshoot is how far the scaled image exceeds the preview; example: scale 2, width
            // 100, tx -20 gives 50+20=70.
            val maxOvershootX = (maxOf(newScale, 1f) - 1f) * pw
            val maxOvershootY = (maxOf(newScale, 1f) - 1f) * ph
            posX.floatValue = if (maxOvershootX > 1f) {
                (50f - (newTxX * 100f / maxOvershootX))
                    .coerceIn(0f, 100f)
            } else {
                50f
            }
            posY.floatValue = if (maxOvershootY > 1f) {
                (50f - (newTxY * 100f / maxOvershootY))
                    .coerceIn(0f, 100f)
            } else {
                50f
            }
        }
        // Set last because the offsets above are derived from the old scale.
        scale.floatValue = newScale
    }

}
