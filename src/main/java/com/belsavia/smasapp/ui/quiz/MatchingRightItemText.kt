/*
 * Builds a composable lambda that shows a matching question's right-hand text, faded to half-alpha
 * muted colour when isSelectedElsewhere is true, else in the primary colour.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal fun MatchingRightItemText(
    rightText: String,
    isSelectedElsewhere: Boolean,
    colors: QuizQuestionColors
): @Composable () -> Unit = {
    Text(
        text = rightText,
        color = if (isSelectedElsewhere) colors.mutedText.copy(alpha = 0.5f) else colors.primaryText
    )
}
