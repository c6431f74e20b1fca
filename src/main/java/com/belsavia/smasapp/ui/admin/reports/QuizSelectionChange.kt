/*
 * Keeps a shared list of selected quiz ids in step with one quiz's checkbox.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.data.model.AdminQuizListItem

private class QuizSelectionChange(
    private val selectedQuizIds: SnapshotStateList<Int>,
    private val quiz: AdminQuizListItem
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Because this is a list, repeated true calls add duplicates, and each false call removes
        // only one occurrence.
        if (checked) selectedQuizIds.add(quiz.quiz_id)
        else selectedQuizIds.remove(quiz.quiz_id)
    }
}
