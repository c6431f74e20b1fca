package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow

private class GradebookQuizDropdownContent(
    private val quizzes: List<QuizItem>,
    private val onSelectGradebookQuiz: (QuizItem?) -> Unit,
    private val quizMenuExpanded: MutableState<Boolean>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * One entry per quiz, with titles cut to a single line. Choosing one selects it and closes the
     * menu.
     */
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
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
}
