/*
 * Returns a composable that shows a title with the given quiz's quizId appended.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.QuizItem

fun JsonEditorTitle(
    quiz: QuizItem
): @Composable () -> Unit = {
    Text(text = "JSON Editor: Quiz #" + quiz.quizId)
}
