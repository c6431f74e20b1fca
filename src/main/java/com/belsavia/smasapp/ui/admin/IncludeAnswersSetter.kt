/*
 * Turns a Boolean callback into a write to the shared include-answers state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class IncludeAnswersSetter(
    private val includeAnswers: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        includeAnswers.value = value
    }

}
