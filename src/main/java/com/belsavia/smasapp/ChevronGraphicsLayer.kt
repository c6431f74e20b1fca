/*
 * Copies the current chevron rotation into the layer's Z rotation in degrees, read inside the
 * layer block each time it runs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class ChevronGraphicsLayer(
    private val chevronRotation: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(
        graphicsLayer: GraphicsLayerScope
    ) {
        graphicsLayer.rotationZ = chevronRotation.value
    }
}
