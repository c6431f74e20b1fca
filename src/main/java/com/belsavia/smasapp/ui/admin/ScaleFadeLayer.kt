/*
 * A graphics-layer block that applies one animated scale to both axes and also sets alpha. The
 * State values are read inside the block each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

private class ScaleFadeLayer(
    private val scale: State<Float>,
    private val alpha: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.scaleX = scale.value
        layer.scaleY = scale.value
        layer.alpha = alpha.value
    }
}
