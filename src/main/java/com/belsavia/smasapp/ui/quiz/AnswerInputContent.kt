/*
 * Composable that passes the answer text, enabled flag and change callback to
 * renderTextAnswerField, and uses onAnswerCommitted as its done action.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

@Composable
internal fun AnswerInputContent(
    answer: String,
    enabled: Boolean,
    onAnswerChange: (String) -> Unit,
    onAnswerCommitted: () -> Unit
) {
    renderTextAnswerField(
        answer = answer,
        enabled = enabled,
        onAnswerChange = onAnswerChange,
        onDone = onAnswerCommitted
    )
}
