/*
 * Confirm handler that deletes the given quiz through the callback and then closes the delete
 * confirmation.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

internal class DeleteQuizAction(
    private val onDeleteQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
    private val showDeleteConfirm: MutableState<Boolean>,
) {
    operator fun invoke() {
        onDeleteQuiz(quiz)
        showDeleteConfirm.value = false
    }
}
