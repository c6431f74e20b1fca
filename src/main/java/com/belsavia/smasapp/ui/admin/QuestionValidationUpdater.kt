/*
 * Builds a checkbox callback that copies the draft with partialCredit set to the checked value and
 * passes it to replaceQuestionAndClearError for the given index.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private fun QuestionValidationUpdater(
    draft: QuizDraftQuestion,
    draftQuestions: MutableList<QuizDraftQuestion>,
    index: Int,
    validationError: MutableState<String?>
): (Boolean) -> Unit = { checked ->
    replaceQuestionAndClearError(
        draftQuestions,
        index,
        draft.copy(partialCredit = checked),
        validationError
    )
}
