/*
 * Graphics-layer block that copies the current value of homeAlpha into the layer's alpha each time
 * it runs, so the state is read at layer time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

internal class HomeAlphaGraphicsLayer(
    private val homeAlpha: State<Float>,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.alpha = homeAlpha.value
    }
}
