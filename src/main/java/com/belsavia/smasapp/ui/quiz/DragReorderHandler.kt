/*
 * Drag callback that reorders a list of strings. It adds each vertical move to dragOffsetY,
 * converts the total into whole rows, and hands a reordered copy of the list to onOrderChange. The
 * leftover offset stays in dragOffsetY, so later moves continue from the item's new slot.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DragReorderHandler(
    private val item: String,
    private val itemHeightPx: Float,
    private val onOrderChange: Function1<List<String>, Unit>,
    private val dragOffsetY: MutableState<Float>,
    private val currentItems: androidx.compose.runtime.State<List<String>>,
) : kotlin.jvm.functions.Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Consumed so that other pointer handlers do not also act on this move.
        change.consume()
        dragOffsetY.value = dragOffsetY.value + offset.y
        // The item is looked up by value on every event, because earlier moves may have reordered
        // the list; if it is gone, nothing happens.
        val indexOf = currentItems.value.indexOf(item)
        if (indexOf != -1) {
            // Moves the item by the number of whole rows the drag has covered.
            val targetIndex = ((dragOffsetY.value / itemHeightPx).toInt() + indexOf)
                .coerceIn(0, currentItems.value.size - 1)
            // Example: itemHeightPx 100, offset 250, item at index 1 of 5 gives target 1 + 2 = 3.
            // toInt truncates toward zero, so an offset of -150 moves up one row only.
            if (targetIndex != indexOf) {
                val list = currentItems.value.toMutableList()
                list.add(targetIndex, list.removeAt(indexOf))
                onOrderChange.invoke(list)
                // Removing the distance moved keeps the offset relative to the new slot; in the
                // example it drops from 250 to 50. Without this, the next event would move the
                // item again.
                dragOffsetY.value = dragOffsetY.value - (targetIndex - indexOf) * itemHeightPx
            }
        }
    }
}
