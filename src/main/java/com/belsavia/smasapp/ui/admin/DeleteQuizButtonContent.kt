package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.dto.QuizItem

/**
 * Red delete button that hands the quiz and the pending-delete quiz state to the confirm handler.
 */
@Composable
fun DeleteQuizButtonContent(
    onDeleteQuiz: (QuizItem) -> Unit,
    quiz: QuizItem,
    deleteQuiz: MutableState<QuizItem?>
) {
    // Keyed on the callback and the quiz so a recomposition with another quiz gets a fresh
    // handler.
    val onClick = remember(onDeleteQuiz, quiz) {
        DeleteQuizConfirmHandler2(onDeleteQuiz, quiz, deleteQuiz)
    }
    Button(
        onClick,
        colors = ButtonDefaults.buttonColors(containerColor = Color(4292232517)),
        content = { MoveToBinButtonContent() }
    )
}
