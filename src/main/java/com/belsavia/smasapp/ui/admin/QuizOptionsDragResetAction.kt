/*
 * Returns a callback that ends a choice drag by clearing the key and the offset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizOptionsDragResetAction(
    draggingKey: MutableState<Long?>,
    dragOffsetY: MutableState<Float>
) = {
    draggingKey.value = null
    dragOffsetY.value = 0f
}
