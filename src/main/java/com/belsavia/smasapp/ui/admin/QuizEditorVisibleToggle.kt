/*
 * Switch handler that copies the checked value into the shared isVisible state and does nothing
 * else.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorVisibleToggle(
    private val isVisible: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isVisible.value = checked
    }
}
