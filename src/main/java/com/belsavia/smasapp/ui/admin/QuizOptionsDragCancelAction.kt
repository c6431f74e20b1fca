/*
 * Returns a callback that cancels a choice drag by clearing the key and the offset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizOptionsDragCancelAction(
    draggingKey: MutableState<Long?>,
    dragOffsetY: MutableState<Float>
) = {
    draggingKey.value = null
    dragOffsetY.value = 0f
}
