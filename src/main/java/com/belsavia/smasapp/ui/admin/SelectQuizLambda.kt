/*
 * Turns on selecting mode and adds the quiz's id to the shared selected list. The add is skipped
 * when the id is already present, so repeated taps never create duplicates.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.QuizItem

class SelectQuizLambda(
    private val selectedQuizIds: SnapshotStateList<Int>,
    private val quiz: QuizItem,
    private val isSelecting: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isSelecting.value = true
        if (!selectedQuizIds.contains(quiz.quizId)) {
            selectedQuizIds.add(quiz.quizId)
        }
    }
}
