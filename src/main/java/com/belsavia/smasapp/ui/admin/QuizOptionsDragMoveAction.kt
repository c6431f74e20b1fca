/*
 * Returns a drag handler for answer choice rows that consumes each pointer change and accumulates
 * its vertical delta. It moves the dragged row once the offset rounds to at least one row height.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.roundToInt

/**
 * rowIndex is only the fallback slot, used when draggingKey is missing from currentChoiceKeys, and
 * the target is clamped to the row bounds.
 */
private fun QuizOptionsDragMoveAction(
    rowIndex: Int,
    itemHeightPx: Float,
    onMoveRow: (Int, Int) -> Unit,
    choiceKeys: SnapshotStateList<Long>,
    dragOffsetY: MutableState<Float>,
    currentChoiceKeys: State<List<Long>>,
    draggingKey: MutableState<Long?>,
    currentRows: State<List<String>>
) = { change: PointerInputChange, offset: Offset ->
    change.consume()
    dragOffsetY.value += offset.y
    val currentIndex = currentChoiceKeys.value.indexOf(draggingKey.value).takeIf { it >= 0 } ?: rowIndex
    val targetIndex = (currentIndex + (dragOffsetY.value / itemHeightPx).roundToInt()).coerceIn(0, currentRows.value.lastIndex)
    if (targetIndex != currentIndex) {
        // onMoveRow is told first, then the local keys are moved.
        onMoveRow(currentIndex, targetIndex)
        // Move local keys to keep card instance identity aligned with visual movement.
        val draggedKey = choiceKeys.removeAt(currentIndex)
        choiceKeys.add(targetIndex, draggedKey)
        // Rebases the offset on the new slot, so with height 100 and offset -160 at index 4 the
        // row moves to 2 and the offset becomes 40.
        dragOffsetY.value -= (targetIndex - currentIndex) * itemHeightPx
    }
}
