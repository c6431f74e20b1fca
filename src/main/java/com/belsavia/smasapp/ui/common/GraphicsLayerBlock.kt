/*
 * Graphics-layer block that rotates, scales and moves a preview, reading its state holders each
 * time it is invoked.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

class GraphicsLayerBlock(
    private val scaleRange: ClosedFloatingPointRange<Float>,
    private val rotationDegreesDelegate: MutableFloatState,
    private val scaleDelegate: MutableFloatState,
    private val posXDelegate: MutableFloatState,
    private val previewSizeDelegate: MutableState<IntSize>,
    private val posYDelegate: MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.rotationZ = rotationDegreesDelegate.floatValue
        // The stored scale is clamped before use, so a stored value of 5f with a range of 1f..3f
        // draws at 3f, and both axes share that value.
        val scale = scaleDelegate.floatValue.coerceIn(scaleRange)
        graphicsLayerScope.scaleX = scale
        graphicsLayerScope.scaleY = scale
        // Each axis offset comes from AvatarCache.computeCenterOffset, given that axis's position,
        // the clamped scale and the preview's width or height.
        graphicsLayerScope.translationX = AvatarCache.computeCenterOffset(posXDelegate.floatValue, scale, previewSizeDelegate.value.width)
        graphicsLayerScope.translationY = AvatarCache.computeCenterOffset(posYDelegate.floatValue, scale, previewSizeDelegate.value.height)
    }
}
