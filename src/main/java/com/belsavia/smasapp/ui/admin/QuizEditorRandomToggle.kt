/*
 * Switch handler that copies the checked value straight into the shared isRandom state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorRandomToggle(
    private val isRandom: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isRandom.value = checked
    }
}
