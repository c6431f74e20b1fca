/*
 * Shifts a graphics layer left by seven density-scaled pixels per unit of the state value. For
 * example, density 2 and value 0.5 give translationX -7.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class OffsetGraphicsLayerBlock(private val floatState: State<Float>) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val amplitude = -(graphicsLayer.density * 7) * this.floatState.value
        graphicsLayer.translationX = amplitude
        graphicsLayer.alpha = 1.0f
    }
}
