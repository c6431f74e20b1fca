/*
 * Appends one blank row to the captured right-item rows, re-encodes them with
 * quizOptionsFromEditorRows and stores a copy of the captured draft with that rightItemsText at
 * index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class AddRightItem(
        private val rightItems: List<String>,
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
    ) : () -> Unit {
        override fun invoke() {
        val items = rightItems.toMutableList()
        items.add("")
        draftQuestions[index] = draft.copy(rightItemsText = quizOptionsFromEditorRows(items))
    }
}
