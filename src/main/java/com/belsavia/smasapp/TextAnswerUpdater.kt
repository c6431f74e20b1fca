/*
 * A callable that copies each new text into the text answer state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class TextAnswerUpdater(
    private val textAnswer: MutableState<String>,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        textAnswer.value = text
    }
}
