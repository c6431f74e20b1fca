/*
 * Replaces the draft question at the stored index with a copy that holds the new text, then clears
 * the validation error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class UpdateDraftQuestionTextAction(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The copy is built from the draft captured at construction, not from the list's current
        // entry at that index.
        draftQuestions[index] = draft.copy(questionText = value)
        val temp = null
        validationError.value = temp
    }
}
