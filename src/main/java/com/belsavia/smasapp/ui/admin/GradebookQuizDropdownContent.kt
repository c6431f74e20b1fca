/*
 * Supplies the items of the gradebook quiz dropdown, one single-line row per quiz with long titles
 * cut off by an ellipsis. Clicking a row first reports that quiz to onSelectGradebookQuiz and then
 * collapses the menu through the shared expanded state. An empty quiz list gives an empty menu.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow

private fun GradebookQuizDropdownContent(
    quizzes: List<QuizItem>,
    onSelectGradebookQuiz: (QuizItem?) -> Unit,
    quizMenuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    quizzes.forEach { quiz ->
        DropdownMenuItem(
            text = {
                Text(
                    text = quiz.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            },
            onClick = {
                onSelectGradebookQuiz(quiz)
                quizMenuExpanded.value = false
            },
        )
    }
}
