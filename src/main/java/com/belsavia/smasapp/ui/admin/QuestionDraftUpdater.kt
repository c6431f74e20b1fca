/*
 * Serves as an (Int) -> Unit callback that writes a new item count into one question of
 * draftQuestions.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class QuestionDraftUpdater(
    private val draft: QuizDraftQuestion,
    private val draftQuestions: MutableList<QuizDraftQuestion>,
    private val index: Int,
    private val validationError: MutableState<String?>,
) : Function1<Int, Unit> {
    override fun invoke(value: Int) {
        draftQuestions.replaceQuestionAndClearError(
            index = index,
            question = draft.copy(itemCountText = value.toString()),
            validationError = validationError
        )
    }
}
