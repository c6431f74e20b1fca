/*
 * Applies the dialog's animated alpha and uniform scale; the same value goes to both axes so the
 * dialog keeps its proportions.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class QuizDialogGraphicsLayer(
    private val dialogAlpha: State<Float>,
    private val dialogScale: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = dialogAlpha.value
        graphicsLayer.scaleX = dialogScale.value
        graphicsLayer.scaleY = dialogScale.value
    }
}
