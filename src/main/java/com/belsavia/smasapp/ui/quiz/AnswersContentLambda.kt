/*
 * Composable adapter that hands the item count, answers, enabled flag and callbacks to
 * renderNumberedAnswerFields, where onAnswerCommitted becomes its onDone.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
fun AnswersContentLambda(
    itemCount: Int,
    answers: List<String>,
    enabled: Boolean,
    onAnswerChange: (List<String>) -> Unit,
    onAnswerCommitted: () -> Unit,
) {
    // Everything passes through unchanged.
    renderNumberedAnswerFields(
        count = itemCount,
        answers = answers,
        enabled = enabled,
        onAnswerChange = onAnswerChange,
        onDone = onAnswerCommitted,
    )
}
