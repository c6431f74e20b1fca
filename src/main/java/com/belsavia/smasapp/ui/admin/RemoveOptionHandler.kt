/*
 * Removes one option row from a quiz draft question and re-indexes the stored answers so they
 * still refer to the same options. For single-answer questions answerText holds one index. For
 * multi-answer questions expectedAnswersText is rebuilt from currentSelections as a
 * comma-separated list. The edited copy of the draft replaces position index in draftQuestions
 * through QuestionEditorContent2.replaceQuestionAndClearError, which is also given
 * validationError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class RemoveOptionHandler(
    private val isMulti: Boolean,
    private val draft: QuizDraftQuestion,
    private val currentSelections: Set<Int>,
    private val optionRows: List<String>,
    private val optionImageRows: List<String>,
    private val draftQuestions: MutableList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>,
) : (Int) -> Unit {
    override fun invoke(removedIndex: Int) {
        val nextSingle = if (isMulti) {
            draft.answerText
        } else {
            val current = parseIndex(draft.answerText)
            when {
                // For example, answer 3 with option 1 removed becomes 2. Answer 1 with option 1
                // removed becomes empty. Answer 0 stays 0. A null from parseIndex also gives
                // empty.
                current == null || current == removedIndex -> ""
                current > removedIndex -> (current - 1).toString()
                else -> current.toString()
            }
        }
        // Selections after the removed option shift down by one.
        val nextMulti = if (isMulti) {
            // For example, selections {0, 2, 3} with option 2 removed give "0, 2".
            currentSelections
                .filterNot { it == removedIndex }
                .map { if (it > removedIndex) it - 1 else it }
                .sorted()
                .joinToString(", ")
        } else {
            draft.expectedAnswersText
        }
        // Text rows and image rows are dropped at the same position, so the two lists stay
        // aligned.
        val nextOptionRows = optionRows.filterIndexed { rowIndex, _ -> rowIndex != removedIndex }
        val nextOptionImageRows = optionImageRows.filterIndexed { rowIndex, _ -> rowIndex != removedIndex }
        QuestionEditorContent2.replaceQuestionAndClearError(
            questions = draftQuestions,
            index = index,
            updated = draft.copy(
                optionsText = joinOptionRows(nextOptionRows),
                optionImageUrlsText = joinOptionImageRows(nextOptionImageRows),
                answerText = if (isMulti) draft.answerText else nextSingle,
                expectedAnswersText = nextMulti,
            ),
            validationError = validationError,
        )
    }
}
