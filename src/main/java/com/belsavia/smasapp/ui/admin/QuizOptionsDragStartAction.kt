/*
 * Returns a drag-start callback that forcibly clears text focus, records the choice key as the one
 * being dragged and resets the offset to zero, so move events start from a clean state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

private fun QuizOptionsDragStartAction(
    focusManager: FocusManager,
    choiceKey: Long,
    draggingKey: MutableState<Long?>,
    dragOffsetY: MutableState<Float>
) = { _: Offset ->
    focusManager.clearFocus(force = true)
    draggingKey.value = choiceKey
    dragOffsetY.value = 0f
}
