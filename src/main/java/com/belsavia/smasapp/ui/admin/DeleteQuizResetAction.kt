/*
 * Compose callback that clears the deleteQuiz state by setting the pending quiz to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

private class DeleteQuizResetAction(
    private val deleteQuiz: MutableState<QuizItem?>,
) : () -> Unit {
    override fun invoke() {
        deleteQuiz.value = null
    }
}
