/*
 * Returns a drag handler that reorders items while the pointer moves. Each event adds its vertical
 * delta to a shared offset and finds the dragged key's current slot. Whole item heights of offset
 * become a move, which goes to onMoveItem and is mirrored in itemKeys.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.roundToInt

/**
 * index is used only when draggingKey is not found in currentItemKeys, and the target slot is
 * clamped to the item bounds.
 */
private fun QuizItemsDragMoveAction(
    index: Int,
    itemHeightPx: Float,
    onMoveItem: (Int, Int) -> Unit,
    itemKeys: SnapshotStateList<Long>,
    dragOffsetY: MutableState<Float>,
    currentItemKeys: State<List<Long>>,
    draggingKey: MutableState<Long?>,
    currentItems: State<List<String>>
) = { change: PointerInputChange, offset: Offset ->
    change.consume()
    dragOffsetY.value += offset.y
    val currentIndex = currentItemKeys.value.indexOf(draggingKey.value).takeIf { it >= 0 } ?: index
    val targetIndex = (
        currentIndex + (dragOffsetY.value / itemHeightPx).roundToInt()
        ).coerceIn(0, currentItems.value.lastIndex)
    if (targetIndex != currentIndex) {
        onMoveItem(currentIndex, targetIndex)
        val draggedKey = itemKeys.removeAt(currentIndex)
        itemKeys.add(targetIndex, draggedKey)
        // Keeps the leftover fraction, so with height 100 and offset 130 at index 2 the item moves
        // to 3 and the offset becomes 30.
        dragOffsetY.value -= (targetIndex - currentIndex) * itemHeightPx
    }
}
