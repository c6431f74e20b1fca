/*
 * Adds or removes the captured quiz's id in the shared snapshot list of selected ids as its
 * checkbox toggles.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizzesSectionSelectionToggle(
    private val selectedQuizIds: SnapshotStateList<Int>,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        if (checked) {
            // The contains check keeps ids unique; removing an absent id changes nothing.
            if (!selectedQuizIds.contains(quiz.quiz_id)) {
                selectedQuizIds.add(quiz.quiz_id)
            }
        } else {
            selectedQuizIds.remove(quiz.quiz_id)
        }
    }
}
