/*
 * Handles a tap on a quiz. In selection mode it toggles the quiz in selectedQuizIds; otherwise it
 * opens the quiz detail through onOpenQuizDetail.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.QuizItem

class QuizItemClickAction(
    private val quiz: QuizItem,
    private val onOpenQuizDetail: (QuizItem) -> Unit,
    private val isSelecting: MutableState<Boolean>,
    private val selectedQuizIds: SnapshotStateList<QuizItem>
) : () -> Unit {
    override fun invoke() {
        // isSelecting is read on every click, not at construction.
        if (isSelecting.value) {
            toggleSelection(selectedQuizIds, quiz)
        } else {
            onOpenQuizDetail.invoke(quiz)
        }
    }
}
