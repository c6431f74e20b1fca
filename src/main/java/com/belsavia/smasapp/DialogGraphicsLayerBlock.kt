/*
 * Applies an animated alpha and a scale to a dialog's graphics layer. The same scale value goes to
 * both axes, so the dialog grows and shrinks without distortion.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class DialogGraphicsLayerBlock(
    private val dialogAlpha: State<Float>,
    private val dialogScale: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = dialogAlpha.value
        graphicsLayer.scaleX = dialogScale.value
        graphicsLayer.scaleY = dialogScale.value
    }
}
