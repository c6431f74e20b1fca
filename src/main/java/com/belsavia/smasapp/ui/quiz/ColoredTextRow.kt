package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import K0.l_2
import d0.b_2

/**
 * Padded text drawn in the question's primary text color.
 */
internal class ColoredTextRow(
    private val colors: QuizQuestionColors,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        // 16dp padding on all sides; alignment comes from b_2.A.
        Box(
            Modifier.padding(16.dp),
            contentAlignment = b_2.A
        ) {
            // The color is read from colors at each composition, so it follows the current
            // question color scheme.
            Text(
                text,
                color = colors.getPrimaryText(),
                fontWeight = l_2.B,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
