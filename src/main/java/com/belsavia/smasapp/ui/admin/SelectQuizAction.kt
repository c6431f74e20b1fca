/*
 * Callback that turns selection mode on if it is off, then passes the shared selected-ID list and
 * this quiz to toggleQuizSelection. A first tap therefore both enters the mode and acts on the
 * quiz.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.dto.QuizItem
import kotlin.jvm.internal.Lambda

internal class SelectQuizAction(
    private val quiz: QuizItem,
    private val isSelecting: MutableState<Boolean>,
    private val selectedQuizIds: SnapshotStateList<String>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        if (!isSelecting.value) {
            isSelecting.value = true
        }
        toggleQuizSelection(selectedQuizIds, quiz)
    }
}
