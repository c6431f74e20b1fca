/*
 * Returns a callback that ends an item drag by clearing the dragged key and the offset.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private fun QuizItemsDragResetAction(
    draggingKey: MutableState<Long?>,
    dragOffsetY: MutableState<Float>
) = {
    draggingKey.value = null
    dragOffsetY.value = 0f
}
