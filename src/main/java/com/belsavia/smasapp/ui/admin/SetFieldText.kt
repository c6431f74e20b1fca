/*
 * Stores the typed value as matchAnswersText in a copy of the captured draft at index, then clears
 * the validation error after each edit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class SetFieldText(
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val draft: QuizDraftQuestion,
        private val validationError: MutableState<String?>,
    ) : (String) -> Unit {
        override fun invoke(value: String) {
        // The copy starts from the captured draft, so it must be the question currently stored at
        // index.
        draftQuestions[index] = draft.copy(matchAnswersText = value)
        validationError.value = null
    }
}
