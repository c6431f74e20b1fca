/*
 * Click callback that writes two Compose states, hiding the instruction modal and marking the quiz
 * started.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class TakeQuizStartClickHandler(
    private val showInstructionModal: MutableState<Boolean>,
    private val quizStarted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showInstructionModal.value = false
        quizStarted.value = true
    }
}
