/*
 * Removes one option and its image row from a draft question, then adjusts the answer fields. A
 * single-answer question passes its answer through normalizeMcqAnswerAfterRemoval, while a
 * multi-answer question rewrites its expected index set. The copied question replaces the old one
 * in the shared list, and the validation message is cleared.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class QuizEditorRemoveOptionAction(
    private val optionRows: List<String>,
    private val optionImageRows: List<String>,
    private val isMulti: Boolean,
    private val draft: QuizDraftQuestion,
    private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>
) : (Int) -> Unit {
    override fun invoke(optionIndex: Int) {
        val updated = optionRows.toMutableList()
        val updatedImages = optionImageRows.toMutableList()
        if (optionIndex in updated.indices) {
            updated.removeAt(optionIndex)
        }
        // The image list gets its own bounds check because it need not be as long as the option
        // list.
        if (optionIndex in updatedImages.indices) {
            updatedImages.removeAt(optionIndex)
        }
        val updatedSingleAnswer = if (!isMulti) {
            val currentAnswer = parseWholeNumberIndex(draft.answerText)
            normalizeMcqAnswerAfterRemoval(currentAnswer, optionIndex)
        } else {
            draft.answerText
        }
        // Drop the removed option from the expected set and shift later indices down by one.
        val updatedExpectedAnswers = if (isMulti) {
            // For example, removing option 1 from the set 0, 1, 3 drops 1 and shifts 3 down to 2,
            // giving "0, 2".
            parseIndexSet(draft.expectedAnswersText)
                .filter { it != optionIndex }
                .map { if (it > optionIndex) it - 1 else it }
                .sorted()
                .joinToString(", ")
        } else {
            draft.expectedAnswersText
        }
        draftQuestions[index] = draft.copy(
            optionsText = quizOptionsFromEditorRows(updated),
            optionImageUrlsText = quizOptionImagesToEditorText(updatedImages),
            answerText = updatedSingleAnswer,
            expectedAnswersText = updatedExpectedAnswers
        )
        validationError.value = null
    }
}
