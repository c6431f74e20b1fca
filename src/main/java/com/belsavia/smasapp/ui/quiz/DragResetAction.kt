/*
 * Ends a drag by clearing the dragged item and zeroing the offset, so the next drag starts from
 * zero.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class DragResetAction(
    private val draggingItem: MutableState<String?>,
    private val dragOffsetY: MutableState<Float>,
) : () -> Unit {
    override fun invoke() {
        draggingItem.value = null
        dragOffsetY.value = 0f
    }
}
