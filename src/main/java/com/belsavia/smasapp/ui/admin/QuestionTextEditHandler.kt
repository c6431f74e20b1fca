/*
 * Text-change handler for one draft question in a snapshot list; it writes the new text back and
 * clears the validation error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class QuestionTextEditHandler(
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>,
) {
    operator fun invoke(text: String) {
        // Replaces the entry at index with a copy of the captured draft whose answerText holds the
        // new text, so the index must still point at that question.
        draftQuestions[index] = draft.copy(answerText = text)
        validationError.value = null
    }
}
