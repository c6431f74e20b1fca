/*
 * Starts dragging one item. The touch offset is ignored, the vertical offset resets to zero, and
 * the item becomes the dragged one.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

internal class DragStartAction(
    private val item: String,
    private val dragOffsetY: MutableState<Float>,
    private val draggingItem: MutableState<String?>
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        dragOffsetY.value = 0f
        draggingItem.value = item
    }
}
