/*
 * Scales a graphics layer uniformly from a shared float state, which is read on each invocation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.GraphicsLayerScope

private class AvatarScaleGraphicsBlock(
    avatarScaleState: MutableFloatState
) : (GraphicsLayerScope) -> Unit {
    private val avatarScale by avatarScaleState

    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The value is clamped to 0.6..3.0 and then multiplied by 1.12, so 4.0 becomes 3.0 and
        // then 3.36, and 1.0 gives 1.12.
        val scale = avatarScale.coerceIn(0.6f, 3.0f) * 1.12f
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
