/*
 * Confirms a quiz deletion by handing the captured quiz to the delete callback, then clearing the
 * shared flag that shows the confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowDeleteConfirmed(
    private val onDeleteQuiz: (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,
    private val showDeleteConfirm: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        onDeleteQuiz(quiz)
        showDeleteConfirm.value = false
    }
}
