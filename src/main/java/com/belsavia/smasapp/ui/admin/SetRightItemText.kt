/*
 * Replaces the text of one right-item row and stores the re-encoded rows as rightItemsText in a
 * copy of the captured draft at index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class SetRightItemText(
        private val rightItems: List<String>,
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
    ) : (Int, String) -> Unit {
        override fun invoke(position: Int, value: String) {
        val items = rightItems.toMutableList()
        // An out-of-range position changes no row, but the unchanged rows are still re-encoded and
        // written back.
        if (position in items.indices) items[position] = value
        draftQuestions[index] = draft.copy(rightItemsText = quizOptionsFromEditorRows(items))
    }
}
