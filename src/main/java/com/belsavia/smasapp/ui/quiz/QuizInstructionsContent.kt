/*
 * Composable content that shows the quiz instructions title in bold, using the theme's large title
 * style.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal val QuizInstructionsContent: @Composable () -> Unit = {
    Text(
        text = "Quiz Instructions", fontWeight = FontWeight.Bold,
        style = (MaterialTheme.typography.titleLarge),

        )
}
