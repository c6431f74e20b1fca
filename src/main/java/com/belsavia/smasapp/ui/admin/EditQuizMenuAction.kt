/*
 * Menu click handler that collapses the action menu first and then passes its fixed quiz to the
 * edit callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

internal class EditQuizMenuAction(
    private val onEditQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
    private val actionMenuExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        actionMenuExpanded.value = false
        onEditQuiz(quiz)
    }
}
