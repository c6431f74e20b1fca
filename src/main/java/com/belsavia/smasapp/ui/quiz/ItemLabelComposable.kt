/*
 * Placeholder label for a numbered list item; a zero-based index 0 reads "Type item 1...".
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ItemLabelComposable(index: Int, colors: QuizQuestionColors) {
    Text(
        text = "Type item ${index + 1}...",
        color = colors.mutedText.copy(alpha = 0.7f),
    )
}
