/*
 * Callback that sets the held QuizItem state to null when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

class DismissQuizMenu(
    private val menuQuiz: MutableState<QuizItem?>
) : () -> Unit {

    override fun invoke() {
        menuQuiz.value = null
    }
}
