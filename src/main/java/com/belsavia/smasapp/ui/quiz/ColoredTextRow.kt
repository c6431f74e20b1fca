/*
 * Shows one string in bold bodyLarge type, colored with primaryText from the supplied
 * QuizQuestionColors, inside a padded, centred box.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment

/**
 * Padded text drawn in the question's primary text color.
 */
internal class ColoredTextRow(
    private val colors: QuizQuestionColors,
    private val text: String,
) {
    /**
     * The text and colors are fixed per instance, so showing a different string or palette needs a
     * new ColoredTextRow.
     */
    @Composable
    operator fun invoke() {
        // 16dp padding on all sides; content is centred.
        Box(
            Modifier.padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            // Only the weight and color are overridden; size and the other text settings come from
            // the theme's bodyLarge style.
            Text(
                text,
                color = colors.primaryText,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
