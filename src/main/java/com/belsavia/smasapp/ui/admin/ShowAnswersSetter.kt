/*
 * Callback that writes the given boolean straight into the show-answers state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ShowAnswersSetter(
    private val showAnswers: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override operator fun invoke(value: Boolean) {
        showAnswers.value = value
    }
}
