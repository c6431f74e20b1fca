/*
 * Click handler that passes the held quiz to onDeleteQuiz and then sets deleteQuiz to null, so the
 * callback always runs before the state is cleared.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

internal class DeleteQuizConfirmHandler2(
    private val onDeleteQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
    private val deleteQuiz: MutableState<QuizItem?>,
) : () -> Unit {
    override fun invoke() {
        onDeleteQuiz.invoke(quiz)
        deleteQuiz.value = null
    }
}
