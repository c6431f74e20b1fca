package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Applies the animated scale and alpha of the column options modal to its graphics layer. */
internal class GradebookColumnOptionsGraphicsLayer(
    private val scale: State<Float>,
    private val alpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    /**
     * Writes scale to both axes so the modal grows and shrinks evenly, then applies the animated
     * alpha.
     */
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        with(graphicsLayer) {
            scaleX = gradebookColumnOptionsScale(scale)
            scaleY = gradebookColumnOptionsScale(scale)
            // The qualified reference reads the class property, because the bare name here
            // resolves to the layer's own alpha.
            this.alpha = gradebookColumnOptionsAlpha(this@GradebookColumnOptionsGraphicsLayer.alpha)
        }
    }
}
