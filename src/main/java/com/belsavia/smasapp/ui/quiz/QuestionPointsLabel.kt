/*
 * Shows a question's point value as a small medium-weight label in the accent color, padded 8 by 4
 * dp.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import app.dto.QuizQuestion

@Composable
fun QuestionPointsLabel(question: QuizQuestion, accentColor: Color) {
    // Only exactly 1 takes the singular: 1 gives "1 pt", while 0 gives "0 pts" and 5 gives "5
    // pts".
    val pointsText = if (question.points == 1) "1 pt" else "${question.points} pts"
    Text(
        text = pointsText,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = accentColor,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelSmall
    )
}
