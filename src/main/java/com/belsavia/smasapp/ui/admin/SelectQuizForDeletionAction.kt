/*
 * Marks the captured quiz as pending deletion by storing it in the shared deleteQuiz state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

class SelectQuizForDeletionAction(private val quiz: QuizItem, private val deleteQuiz: MutableState<QuizItem?>) : () -> Unit {
    override fun invoke() {
        deleteQuiz.value = quiz
    }
}
