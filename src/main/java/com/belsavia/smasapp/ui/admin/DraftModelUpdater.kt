/*
 * Callback that writes an edited matching model back into one draft question of the shared list.
 * It flattens the model's rows and distractors into newline-joined text fields and copies the
 * draft with them. The result then goes to replaceQuestionAndClearError along with the stored
 * index and validation-error state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class DraftModelUpdater(
    private val draft: QuizDraftQuestion,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>
) : (QuizMatchingModel) -> Unit {
    override fun invoke(
        model: QuizMatchingModel
    ) {
        // Rebuilds only the matching-question text fields; everything else in the draft is kept
        val matchingPairs = model.rows.joinToString("\n", transform = LeftTextFormatter)
        // Right-hand texts come first in row order, followed by the distractors. For example, rows
        // (A,1) and (B,2) with distractor 3 give 1, 2 and 3 joined by newlines.
        val closedOption1 = model.rows.map { it.right }.plus(model.distractors)
            .joinToString("\n")
        // Produces one formatted entry for each row index from 0 upward, joined by newlines. A
        // model with no rows gives an empty string.
        val closedCorrectOption = model.rows.indices.joinToString("\n", transform = IntLabelFormatter)
        val name = draft.copy(
            matchingPairs = matchingPairs,
            closedOptions = closedOption1,
            closedCorrectOption = closedCorrectOption
        )
        replaceQuestionAndClearError(
            draftQuestions = draftQuestions,
            index = index,
            draft = name,
            validationError = validationError
        )
    }
}
