/*
 * Renders a matching question through renderMatchingQuestion. It passes the left-to-right index
 * map as the selections, along with the enabled flag and the change callback, all fixed when the
 * object is built.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import app.dto.Question

class QuestionInputLambda(
    private val question: Question,
    private val answers: Map<Int, Int>,
    private val enabled: Boolean,
    private val onAnswerChange: (Map<Int, Int>) -> Unit,
) {
    @Composable
    operator fun invoke() {
        renderMatchingQuestion(
            question = question,
            selections = answers,
            enabled = enabled,
            onAnswerChange = onAnswerChange,
        )
    }
}
