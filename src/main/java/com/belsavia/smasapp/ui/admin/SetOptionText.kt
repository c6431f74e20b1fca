/*
 * Replaces the text of one left-item row and stores the re-encoded rows as leftItemsText in a copy
 * of the captured draft at index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class SetOptionText(
        private val leftItems: List<String>,
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
    ) : (Int, String) -> Unit {
        override fun invoke(position: Int, value: String) {
        val items = leftItems.toMutableList()
        // An out-of-range position changes no row, but the rows are still written back.
        if (position in items.indices) items[position] = value
        draftQuestions[index] = draft.copy(leftItemsText = quizOptionsFromEditorRows(items))
    }
}
