/*
 * Thin composable that passes the quiz and its dismiss, start, view-result and retake callbacks
 * straight to QuizActionsCard without adding state of its own.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

@Composable
fun QuizDialogContent(
    quiz: Quiz,
    onDismiss: () -> Unit,
    onStartQuiz: () -> Unit,
    onViewResult: () -> Unit,
    onRequestRetake: () -> Unit
) {
    QuizActionsCard(
        quiz = quiz,
        onDismiss = onDismiss,
        onStartQuiz = onStartQuiz,
        onViewResult = onViewResult,
        onRequestRetake = onRequestRetake
    )
}
