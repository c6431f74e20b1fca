/*
 * Passes its captured quiz and the received integer to the delete callback when invoked, then
 * clears the confirmation flag to close the dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

class DeleteQuizConfirmHandler(
    private val onDeleteQuizWithResults: (QuizItem, Int) -> Unit,
    private val quiz: QuizItem,
    private val showDeleteConfirm: MutableState<Boolean>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        onDeleteQuizWithResults(quiz, it)
        showDeleteConfirm.value = false
    }
}
