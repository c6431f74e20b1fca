/*
 * Handler that blanks one option's image URL and writes the updated draft question back into the
 * draft list through replaceQuestionAndClearError.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ClearOptionImageLambda(
    private val optionImageRows: List<String>,
    private val draft: QuizDraftQuestion,
    private val draftQuestions: MutableList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>,
) : (Int) -> Unit {
    override fun invoke(optionIndex: Int) {
        // Works on a copy, so the list passed to the constructor stays as it was.
        val rows = optionImageRows.toMutableList().apply {
            // An index out of range, such as 5 with three rows, leaves every row unchanged.
            if (optionIndex in indices) this[optionIndex] = ""
        }
        replaceQuestionAndClearError(
            draftQuestions = draftQuestions,
            index = index,
            replacement = draft.copy(optionImageUrlsText = rows.toOptionImageUrlsText()),
            validationError = validationError,
        )
    }
}
