/*
 * Top bar title text; a quizTitle of "Algebra" yields "Algebra - Results", drawn in onSurface.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Helper for the top bar title text.
 */
@Composable
internal fun ReviewTitleText(
    reviewState: QuizReviewState,
    colors: ColorScheme
) {
    Text("${reviewState.quizTitle} - Results", color = colors.onSurface)
}
