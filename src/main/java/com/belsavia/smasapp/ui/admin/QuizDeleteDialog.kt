/*
 * Shows the delete confirmation for a quiz by delegating to QuizDeleteDialogs with the same
 * callbacks.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.QuizItem

@Composable
fun QuizDeleteDialog(quiz: QuizItem, onConfirm: (Int) -> Unit, onDismiss: () -> Unit) {
    QuizDeleteDialogs.showDeleteDialog(
        quiz = quiz,
        onConfirm = onConfirm,
        onDismiss = onDismiss
    )
}
