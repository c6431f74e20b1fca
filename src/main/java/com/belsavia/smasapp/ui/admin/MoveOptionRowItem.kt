/*
 * Moves one left-item row from one position to another and stores the re-encoded rows as
 * leftItemsText in a copy of the captured draft at index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class MoveOptionRowItem(
        private val leftItems: List<String>,
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
    ) : (Int, Int) -> Unit {
        override fun invoke(from: Int, to: Int) {
        val items = leftItems.toMutableList()
        // An out-of-range position writes nothing; for [A, B, C] moving 0 to 2 the result is [B,
        // C, A].
        if (from !in items.indices || to !in items.indices) return
        items.add(to, items.removeAt(from))
        draftQuestions[index] = draft.copy(leftItemsText = quizOptionsFromEditorRows(items))
    }
}
