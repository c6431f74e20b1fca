/*
 * Captures every argument for one question card and, when invoked as a composable, renders
 * QuizQuestionCard with them. Each value is forwarded unchanged, so the card shows the answer,
 * enabled flag and display items as they were when this object was built. A new instance is needed
 * to reflect later changes.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.Question

class QuestionContentLambda(
    private val modifier: Modifier,
    private val question: Question,
    private val number: Int,
    private val answer: Any?,
    private val rankingDisplayItems: List<String>,
    private val gradient: QuestionCardGradient,
    private val compact: Boolean,
    private val enabled: Boolean,
    private val onAnswerFocused: () -> Unit,
    private val onAnswerChange: (Any) -> Unit,
    private val onAnswerCommitted: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        QuizQuestionCard(
            modifier = modifier,
            question = question,
            number = number,
            answer = answer,
            rankingDisplayItems = rankingDisplayItems,
            gradient = gradient,
            compact = compact,
            enabled = enabled,
            onAnswerFocused = onAnswerFocused,
            onAnswerChange = onAnswerChange,
            onAnswerCommitted = onAnswerCommitted,
        )
    }
}
