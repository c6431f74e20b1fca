/*
 * Closes the quiz dropdown menu and then passes the chosen quiz's id to the gradebook selection
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

class QuizMenuItemClick(
    private val onSelectGradebookQuiz: (Int) -> Unit,
    private val quiz: QuizItem,
    private val quizMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        quizMenuExpanded.value = false
        onSelectGradebookQuiz.invoke(quiz.quizId)
    }
}
