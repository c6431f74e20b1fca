/*
 * Copies the current rotation state into the graphics layer's z rotation each time the layer block
 * runs.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class JumpArrowRotationLayer(private val jumpArrowRotation: State<Float>) :
    Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.rotationZ = jumpArrowRotation.value
    }

}
