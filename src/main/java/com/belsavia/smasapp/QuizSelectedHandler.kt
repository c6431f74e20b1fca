/*
 * Quiz-pick callback that closes the class dialog first, then forwards the quiz to onTakeQuiz with
 * no class attached.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class QuizSelectedHandler(
    private val onTakeQuiz: (Quiz, LocalClassEntity?) -> Unit,
    private val showClassDialog: MutableState<Boolean>
) : Function1<Quiz, Unit> {
    override fun invoke(quiz: Quiz) {
        showClassDialog.value = false
        onTakeQuiz(quiz, null)
    }
}
