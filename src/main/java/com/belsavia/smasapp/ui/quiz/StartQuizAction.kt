/*
 * Function object that hides the instruction modal and then marks the quiz as started each time it
 * is called.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

internal class StartQuizAction(
    private val showInstructionModal: MutableState<Boolean>,
    private val quizStarted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showInstructionModal.value = false
        quizStarted.value = true
    }
}
