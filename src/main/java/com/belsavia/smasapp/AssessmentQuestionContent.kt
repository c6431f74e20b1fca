/*
 * Passes an assessment question screen's data and callbacks, unchanged and by name, to
 * RenderQuestion. The composable keeps no state of its own. The caller owns the multiple-choice
 * selection, the free-text answer and the enumeration answers, and gets each edit back through the
 * matching callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable
import app.dto.StudentPracticeQuestion as PracticeQuestion

@Composable
fun AssessmentQuestionContent(
    visuals: AppPalette,
    question: PracticeQuestion,
    totalCount: Int,
    answeredCount: Int,
    subjectLabel: String,
    recommendedMessage: String,
    mcqSelection: Int?,
    onMcqSelected: (Int) -> Unit,
    textAnswer: String,
    onTextAnswerChanged: (String) -> Unit,
    enumerationAnswers: List<String>,
    onEnumerationAnswersChanged: (List<String>) -> Unit,
    isSubmitting: Boolean,
    submitError: String?,
    onSubmit: () -> Unit,
) {
    // Every parameter is forwarded one to one, so a new parameter must be added both here and in
    // RenderQuestion.
    RenderQuestion(
        visuals = visuals,
        question = question,
        totalCount = totalCount,
        answeredCount = answeredCount,
        subjectLabel = subjectLabel,
        recommendedMessage = recommendedMessage,
        mcqSelection = mcqSelection,
        onMcqSelected = onMcqSelected,
        textAnswer = textAnswer,
        onTextAnswerChanged = onTextAnswerChanged,
        enumerationAnswers = enumerationAnswers,
        onEnumerationAnswersChanged = onEnumerationAnswersChanged,
        isSubmitting = isSubmitting,
        submitError = submitError,
        onSubmit = onSubmit,
    )
}
