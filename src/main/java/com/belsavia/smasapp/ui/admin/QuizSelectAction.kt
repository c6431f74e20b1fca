/*
 * Click handler for one quiz entry in a dropdown menu.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

private class QuizSelectAction(
    private val onSelectQuiz: (String) -> Unit,
    private val quiz: QuizItem,
    private val quizMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The menu is closed before onSelectQuiz runs, and the callback receives only the quiz id.
        quizMenuExpanded.value = false
        onSelectQuiz(quiz.quizId)
    }
}
