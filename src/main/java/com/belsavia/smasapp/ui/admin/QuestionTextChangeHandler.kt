/*
 * Text-change callback for one draft question. It stores at index a copy of the captured draft
 * with the new text and clears validationError. Because it copies the captured draft, the other
 * fields come from that snapshot, not the list's current entry.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class QuestionTextChangeHandler(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        draftQuestions[index] = draft.copy(questionText = text)
        validationError.value = null
    }
}
