/*
 * Shows a list position as a one-based number in a small bold label, tinted with the accent color
 * of the given question colors.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class RankingIndexLabel(private val index: Int, private val colors: QuizQuestionColors) {
    @Composable
    operator fun invoke() = Text(
        text = (index + 1).toString(),
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = colors.accent,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall,
    )
}
