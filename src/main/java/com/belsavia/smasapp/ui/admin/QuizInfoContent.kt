/*
 * Shows a quiz as a one-line title, cut off with an ellipsis, above a smaller meta line in the
 * secondary text color.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.admin.AdminColors.secondaryTextColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import app.dto.QuizItem

@Composable
fun QuizInfoContent(quiz: QuizItem) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(quiz.title, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // Blank subject codes are left out of the meta line
        val quizMeta = listOfNotNull(quiz.subjectCode?.takeIf { it.isNotBlank() }, quiz.quizType).joinToString(" · ")
        Text(quizMeta, color = secondaryTextColor(), style = MaterialTheme.typography.bodySmall)
    }
}
