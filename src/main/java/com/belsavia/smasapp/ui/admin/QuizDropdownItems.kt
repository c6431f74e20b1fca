/*
 * Emits one dropdown menu item per quiz, each rendered by QuizInfoContent; an empty list emits no
 * items.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dto.QuizItem

/**
 * A click first reports the quiz through onSelectQuiz, then closes the menu by setting
 * quizMenuExpanded to false.
 */
fun QuizDropdownItems(
    quizzes: List<QuizItem>,
    onSelectQuiz: (QuizItem) -> Unit,
    quizMenuExpanded: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    quizzes.forEach { quiz ->
        DropdownMenuItem(
            text = { QuizInfoContent(quiz = quiz) },
            onClick = { onSelectQuiz(quiz); quizMenuExpanded.value = false }
        )
    }
}
