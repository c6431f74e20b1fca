/*
 * Renders a small bold label with a question's position, tinted with the accent color from the
 * supplied QuizQuestionColors.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun IndexLabelComposable(index: Int, colors: QuizQuestionColors) {
    Text(
        text = (index + 1).toString(),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = colors.accent,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
    )
}
