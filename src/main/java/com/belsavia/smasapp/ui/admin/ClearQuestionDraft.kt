/*
 * Clears the answer text of one draft question and resets the validation error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ClearQuestionDraft(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Writes a copy of the captured draft into that slot, not a copy of the list's current
        // element.
        draftQuestions[index] = draft.copy(answerText = "")
        validationError.value = null
    }
}
