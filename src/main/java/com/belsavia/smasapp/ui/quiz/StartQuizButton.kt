/*
 * Composable label for the start button, drawn bold inside a RowScope; its text is white for the
 * Sunrise theme and black for every other theme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import com.belsavia.smasapp.Theme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.RowScope

@Composable
internal fun RowScope.StartQuizButton(theme: Theme) {
    Text(
        text = "START QUIZ",
        color = if (theme == Theme.Sunrise) Color.White else Color.Black,
        fontWeight = FontWeight.Bold
    )
}
