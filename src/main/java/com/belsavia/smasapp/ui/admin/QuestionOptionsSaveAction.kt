/*
 * Save action for a draft question's options: copies the draft with the option rows and the option
 * image rows each joined back into text, then hands the result to replaceQuestionAndClearError at
 * the stored index.
 */
package com.belsavia.smasapp.ui.admin

class QuestionOptionsSaveAction(
    private val draft: QuizDraftQuestion,
    private val optionRows: List<String>,
    private val optionImageRows: List<String>,
    private val draftQuestions: androidx.compose.runtime.snapshots.SnapshotStateList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: androidx.compose.runtime.MutableState<String?>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  override fun invoke() {
    // Every other field comes from the draft captured when this action was built, not from the
    // list's current entry at index.
    replaceQuestionAndClearError(
        draftQuestions = draftQuestions,
        index = index,
        updatedQuestion =
            draft.copy(
                optionsText = optionRows.joinOptions(),
                optionImageUrlsText = optionImageRows.joinImageUrls()),
        validationError = validationError)
  }
}
