/*
 * A graphics-layer block that fades the layer in and slides it up into place as rise goes from 0
 * to 1.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class RiseGraphicsLayer(
    private val rise: Animatable<Float, AnimationVector1D>,
    private val distance: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = rise.value
        // distance is scaled by density; at rise 0.25, distance 20 and density 2, the offset is 2
        // × 20 × 0.75 = 30px down.
        layer.translationY = layer.density * distance * (1f - rise.value)
    }
}
