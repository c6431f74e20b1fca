/*
 * Stores the typed value as questionText in a copy of the captured draft at index and clears the
 * validation error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class SetQuestionText(
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
        private val validationError: MutableState<String?>,
    ) : (String) -> Unit {
        override fun invoke(value: String) {
        // The copy starts from the captured draft, so it must be the question currently stored at
        // index.
        draftQuestions[index] =
            draft.copy(questionText = value)
        validationError.value = null
    }
}
