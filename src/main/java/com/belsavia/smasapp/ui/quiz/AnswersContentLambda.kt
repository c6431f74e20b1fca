package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
fun AnswersContentLambda(
    itemCount: Int,
    answers: List<String>,
    enabled: Boolean,
    onAnswerChange: (Int) -> Unit,
    onAnswerCommitted: () -> Unit,
) {
    // Everything passes through unchanged; onAnswerChange receives an Int, not the typed text.
    renderNumberedAnswerFields(
        itemCount = itemCount,
        answers = answers,
        enabled = enabled,
        onAnswerChange = onAnswerChange,
        onAnswerCommitted = onAnswerCommitted,
    )
}
