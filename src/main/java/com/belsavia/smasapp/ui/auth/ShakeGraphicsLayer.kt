/*
 * Graphics layer block that moves content along x by the shake Animatable's current value, treated
 * as dp.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ShakeGraphicsLayer(
    private val shake: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // Multiplying by density turns dp into pixels: an offset of 6 at density 2.75 gives 16.5
        // px.
        graphicsLayer.translationX = graphicsLayer.density * shake.value
    }
}
