/*
 * Graphics-layer block that turns the drawn content around the Z axis by an observed rotation
 * value.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class AnimatedStatusDialogRotationLayer(
    private val rotation: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = rotation.value
    }
}
