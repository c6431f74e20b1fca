/*
 * Composable showing a fixed answer hint in the muted color from the given QuizQuestionColors.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

@Composable
internal fun AnswerPlaceholderContent(
    colors: QuizQuestionColors
) {
    Text("Type your answer here...", color = colors.mutedText)
}
