/*
 * Copies the checked value into the shared isRandom state, exactly as QuizEditorRandomToggle does.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizEditorRandomToggleSecond(
    private val isRandom: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        isRandom.value = checked
    }
}
