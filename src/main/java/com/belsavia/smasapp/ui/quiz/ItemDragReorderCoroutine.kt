package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import t0.E_2

suspend fun E_2.itemDragReorderCoroutine(
    enabled: Boolean,
    item: String,
    dragOffsetY: MutableState<Float>,
    draggingItem: MutableState<String?>,
    itemHeightPx: Float,
    onOrderChange: (List<String>) -> Unit,
    currentItems: State<List<String>>
) {
    // When disabled, no drag gesture handling is installed at all.
    if (!enabled) return
    // The four actions handle drag start, the two reset paths, and reordering by item height.
    v.S_2.g(this, v.H_2(DragStartAction(item, dragOffsetY, draggingItem), DragResetAction2(draggingItem, dragOffsetY), DragResetAction(draggingItem, dragOffsetY), DragReorderHandler(item, itemHeightPx, onOrderChange, dragOffsetY, currentItems), null))
}
