/*
 * Shows one Text: confirmDeleteMessage built from the quiz's submission count and title, then
 * passed through moveToBinMessage.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.dto.QuizItem
import com.belsavia.smasapp.ui.admin.recyclebin.AttemptTitleBuilder

fun QuizTitleText(
    quiz: QuizItem,
): @Composable () -> Unit = {
    Text(AttemptTitleBuilder.moveToBinMessage(AttemptTitleBuilder.confirmDeleteMessage(quiz.submissionCount, quiz.title)))
}
