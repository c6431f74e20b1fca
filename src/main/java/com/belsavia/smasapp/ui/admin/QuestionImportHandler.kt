/*
 * Handles questions from the import dialog: it appends converted copies to the draft list, scrolls
 * to the returned start index, clears validation and closes the dialog.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuestionImportHandler(
    val draftQuestions: MutableQuestionList,
    val newQuestionScroll: AttemptCounterState,
    val openQuestionIndex: MutableState<Int?>,
    val validationError: MutableValidationState,
    val showQuestionImportDialog: MutableState<Boolean>
) : (List<Question>) -> Unit {
    override fun invoke(importedQuestions: List<Question>) {
        val startIndex = appendConverted(ImportedQuestionMapper, draftQuestions, importedQuestions)
        // A null start index skips the scroll, but validation is still cleared and the dialog
        // still closes.
        startIndex?.let {
            scrollToQuestion(it, newQuestionScroll, openQuestionIndex)
        }
        validationError.value = null
        showQuestionImportDialog.value = false
    }
}
