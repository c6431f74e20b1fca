/*
 * Wraps an answer's inner text field in a padded, start-aligned box and shows a faint underscore
 * placeholder while the answer is empty.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment

@Composable
internal fun AnswerTextFieldComposable(
    answer: String,
    colors: QuizQuestionColors,
    innerTextField: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = 8.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The placeholder appears only for an empty string, so a single space already counts as an
        // answer and hides it.
        if (answer.isEmpty()) {
            Text(
                text = "____",
                color = colors.accent.copy(alpha = 0.5f),
                fontSize = 16.sp,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // Drawn after the placeholder, so it sits above it.
        innerTextField()
    }
}
