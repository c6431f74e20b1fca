/*
 * Deletes the whole question at index from the draft list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.snapshots.SnapshotStateList

private class RemoveQuestionAt(
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
    ) : () -> Unit {
        override fun invoke() {
        // An index outside the list makes removeAt throw.
        draftQuestions.removeAt(index)
    }
}
