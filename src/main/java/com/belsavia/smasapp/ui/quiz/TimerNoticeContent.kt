/*
 * Shows one fixed notice about the quiz timer in labelSmall type, colored with the accent color
 * given at construction and padded 12dp on each side.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Notice that the timer starts with the quiz and does not pause.
 */
internal class TimerNoticeContent(
    private val accentColor: Color,
) {
    @Composable
    operator fun invoke() {
        // The Text sets no maxLines, so the long notice wraps over as many lines as the available
        // width needs.
        Text(
            "The timer will start as soon as you click 'Start Quiz' and will not pause until the quiz is submitted or the deadline is reached.",
            Modifier.padding(12.dp),
            color = accentColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
