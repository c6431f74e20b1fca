/*
 * Installs a long-press drag gesture on one list item. Its start, end, cancel and move callbacks
 * are handler objects that share the drag offset and dragged-item state.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.itemDragReorderCoroutine(
    enabled: Boolean,
    item: String,
    dragOffsetY: MutableState<Float>,
    draggingItem: MutableState<String?>,
    itemHeightPx: Float,
    onOrderChange: (List<String>) -> Unit,
    currentItems: State<List<String>>
) {
    // When disabled, returns without listening, so the item cannot be dragged at all.
    if (!enabled) return
    detectDragGesturesAfterLongPress(onDragStart = DragStartAction(item, dragOffsetY, draggingItem), onDragEnd = DragResetAction2(draggingItem, dragOffsetY), onDragCancel = DragResetAction(draggingItem, dragOffsetY), onDrag = DragReorderHandler(item, itemHeightPx, onOrderChange, dragOffsetY, currentItems)::invoke)
}
