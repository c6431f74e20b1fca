/*
 * Graphics-layer block that gives an avatar one uniform scale on both axes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.ui.graphics.GraphicsLayerScope

class AvatarGraphicsScale(private val avatarScale: Float) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val clampedScale = avatarScale.coerceIn(0.6f, 2.5f)
        // The result ranges from 0.672 to 2.8. For example, 3.0 clamps to 2.5 and gives 2.8.
        val visualScale = clampedScale * 1.12f

        graphicsLayer.scaleX = visualScale
        graphicsLayer.scaleY = visualScale
    }
}
