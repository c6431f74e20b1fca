/*
 * Composable content that draws a delete button for one quiz, with a fixed container colour and
 * shared button content.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.dto.QuizItem

class DeleteQuizDialog(
    private val onDeleteQuiz: (QuizItem) -> Unit,
    private val quiz: QuizItem,
    private val showDeleteConfirm: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Cached so recomposition reuses the same action, which is built from the delete handler,
        // the quiz and the confirm-dialog state. It is rebuilt only when onDeleteQuiz or quiz
        // changes, and a new showDeleteConfirm alone does not rebuild it.
        val onDeleteQuizAction = remember(
            onDeleteQuiz,
            quiz,
        ) {
            DeleteQuizAction(onDeleteQuiz, quiz, showDeleteConfirm)
        }
        Button(
            onClick = { onDeleteQuizAction() },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD64545)),
            content = ComposableSingletons5.lambda505,
        )
    }
}
