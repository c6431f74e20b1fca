/*
 * Text-change callback for one draft question that writes the edited text into the shared draft
 * list.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class QuestionTextEditAction(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>,
) : ((String) -> Unit) {
    override fun invoke(updated: String) {
        // Writes a copy of the captured draft at index, so the question keeps its other fields and
        // only its text changes.
        draftQuestions[index] = draft.copy(questionText = updated)
        // Any edit clears the last validation error.
        validationError.value = null
    }
}
