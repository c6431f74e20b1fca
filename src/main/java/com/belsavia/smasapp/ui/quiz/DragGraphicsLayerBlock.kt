/*
 * Graphics layer block that applies one scale to both axes and shifts the layer vertically by the
 * drag offset only while dragging.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope

private class DragGraphicsLayerBlock(
    private val isDragging: Boolean,
    private val scale: State<Float>,
    private val dragOffsetY: MutableState<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale.value
        scope.scaleY = scale.value
        // When not dragging, any stored offset is ignored and the item stays at its layout
        // position.
        scope.translationY = if (isDragging) dragOffsetY.value else 0f
    }
}
