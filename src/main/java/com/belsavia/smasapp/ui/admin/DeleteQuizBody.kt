/*
 * Builds the body of a confirmation dialog for deleting a quiz. It takes the quiz and its result
 * count at construction and, when composed, shows one explanatory paragraph and, only while the
 * quiz is still visible to students, a warning line in the theme's error colour. The class
 * implements a composable lambda, so it can be passed wherever a `@Composable () -> Unit` slot is
 * expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dto.QuizItem

class DeleteQuizBody(
    private val quiz: QuizItem,
    private val resultCount: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Singular wording is used only for exactly one result: 1 gives "1 student result",
            // while 0 or 3 give "0 student results" or "3 student results".
            Text(
                "\"${quiz.title}\" has ${
                    if (resultCount == 1) "1 student result" else "$resultCount student results"
                }. The exam and its results will be moved to the Recycle Bin, and its linked TOS and gradebook column are unlinked so you can reuse them. You can restore it from More > Recycle Bin for 30 days.",
            )
            if (quiz.isVisible) {
                Text(
                    "Students can still see this exam. Hide it first, then delete it.",
                    color = MaterialTheme.colorScheme.error,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
