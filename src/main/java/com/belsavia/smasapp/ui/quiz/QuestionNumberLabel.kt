/*
 * Shows a question's number as a small bold label in the accent color, prefixed with Q, so number
 * 3 reads "Q3"; the padding is 6 dp horizontally and 2 dp vertically.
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

@Composable
fun QuestionNumberLabel(number: Int, accentColor: Color) {
    Text(
        text = "Q$number",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = accentColor,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelSmall
    )
}
