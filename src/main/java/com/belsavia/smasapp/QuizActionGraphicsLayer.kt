/*
 * Applies the dialog's animated alpha and vertical offset to the action area, reading both State
 * values on each invocation so the latest animation frame is used.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class QuizActionGraphicsLayer(
    private val dialogAlpha: State<Float>,
    private val actionOffset: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = dialogAlpha.value
        graphicsLayer.translationY = actionOffset.value
    }
}
