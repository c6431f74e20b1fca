/*
 * Layer block that rotates content 180 degrees about Z when drawing is true, otherwise 0.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.GraphicsLayerScope

class RotateOnDrawLayer(
    private val drawing: Boolean,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(
        graphicsLayer: GraphicsLayerScope
    ) {
        graphicsLayer.rotationZ = if (drawing) 180.0f else 0.0f
    }
}
