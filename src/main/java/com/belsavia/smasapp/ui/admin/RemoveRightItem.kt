/*
 * Deletes the right-item row at the given position and stores the re-encoded rows as
 * rightItemsText in a copy of the captured draft at index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class RemoveRightItem(
        private val rightItems: List<String>,
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
    ) : (Int) -> Unit {
        override fun invoke(position: Int) {
        val items = rightItems.toMutableList()
        // An out-of-range position skips the removal, but the unchanged rows are still re-encoded
        // and written back.
        if (position in items.indices) items.removeAt(position)
        draftQuestions[index] = draft.copy(rightItemsText = quizOptionsFromEditorRows(items))
    }
}
