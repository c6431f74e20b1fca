/*
 * Ends a drag by clearing the dragged item and returning its vertical offset to zero.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

internal class DragResetAction2(
    private val draggingItem: MutableState<String?>,
    private val dragOffsetY: MutableState<Float>
) : Function0<Unit> {
    override fun invoke() {
        draggingItem.value = null
        dragOffsetY.value = 0f
    }

}
