/*
 * Selection callback that replaces the draft at its index with a copy holding the new correct
 * index, where null leaves no answer chosen. It then clears any validation error.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuestionDraftUpdater(
    private val draftQuestions: MutableList<QuizDraftQuestion>,
    private val index: Int,
    private val draft: QuizDraftQuestion,
    private val validationError: MutableState<String?>
) : Function1<Int?, Unit> {
    override fun invoke(it: Int?) {
        draftQuestions[index] = draft.copy(correctIndex = it)
        validationError.value = null
    }
}
