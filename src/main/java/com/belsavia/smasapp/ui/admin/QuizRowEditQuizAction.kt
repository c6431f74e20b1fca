/*
 * Menu action that first closes the action menu, then passes the quiz captured at construction to
 * onEditQuiz.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

private class QuizRowEditQuizAction(
    private val onEditQuiz: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
    private val actionMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        actionMenuExpanded.value = false
        onEditQuiz(quiz)
    }
}
