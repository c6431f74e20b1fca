/*
 * Turns a checkbox toggle into an update of one draft question's partialCredit flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class QuestionValidationCallback(
    private val draft: QuizDraftQuestion,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // The copy starts from the draft captured at construction, not from the list's current
        // entry at index, so other edits made to that slot since then are replaced; the result
        // goes with the validation error state to replaceQuestionAndClearError.
        replaceQuestionAndClearError(
            draftQuestions = draftQuestions,
            index = index,
            updatedQuestion = draft.copy(
                partialCredit = checked
            ),
            validationError = validationError
        )
    }
}
