package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Puts [updatedQuestion] in place of the draft at [index] and clears the validation error. */
internal fun replaceQuestionAndClearError(
    draftQuestions: MutableList<QuizDraftQuestion>,
    index: Int,
    updatedQuestion: QuizDraftQuestion,
    validationError: MutableState<String?>,
) {
    draftQuestions[index] = updatedQuestion
    validationError.value = null
}

@JvmName("replaceQuestionAndClearErrorAt")
internal fun MutableList<QuizDraftQuestion>.replaceQuestionAndClearError(
    index: Int,
    question: QuizDraftQuestion,
    validationError: MutableState<String?>,
) = replaceQuestionAndClearError(this, index, question, validationError)
