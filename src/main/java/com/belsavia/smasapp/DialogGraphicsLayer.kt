/*
 * Graphics-layer block that fades and shifts a dialog, copying the current alpha and the action
 * offset (as a Y translation in pixels) from their states each time it runs.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class DialogGraphicsLayer(
    private val dialogAlpha: State<Float>,
    private val actionOffset: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(
        graphicsLayer: GraphicsLayerScope
    ) {
        graphicsLayer.alpha = dialogAlpha.value
        graphicsLayer.translationY = actionOffset.value
    }
}
