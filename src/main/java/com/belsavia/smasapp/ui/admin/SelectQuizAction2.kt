/*
 * Stores the captured quiz in the shared menu-quiz state when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class SelectQuizAction2(
    private val quiz: app.dto.QuizItem,
    private val menuQuiz: MutableState<app.dto.QuizItem?>
) : () -> Unit {
    override fun invoke() {
        menuQuiz.value = quiz
    }
}
