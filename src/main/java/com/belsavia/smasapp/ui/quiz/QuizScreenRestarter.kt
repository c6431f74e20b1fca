/*
 * Composable that forwards every argument to QuizScreen. onLeaveWhileSubmitting defaults to an
 * empty lambda, so callers may leave it out.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import app.dto.QuizData

@Composable
internal fun QuizScreenRestarter(
    quizData: QuizData,
    onBackToDashboard: () -> Unit,
    onSubmit: (attemptPk: Int, answers: Map<String, AnswerDto?>, breachEvidence: QuizBreachEvidence?) -> Unit,
    onSessionExpired: (Int) -> Unit,
    onQuizInvalidated: (Int) -> Unit,
    onLeaveWhileSubmitting: () -> Unit = {}
) {
    // The arguments are passed by position, so their order here must match QuizScreen's parameter
    // order.
    QuizScreen(quizData, onBackToDashboard, onSubmit, onSessionExpired, onQuizInvalidated, onLeaveWhileSubmitting)
}
