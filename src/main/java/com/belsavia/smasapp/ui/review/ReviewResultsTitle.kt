/*
 * Shows the quiz title followed by " - Results", so a title Algebra renders as "Algebra -
 * Results".
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ReviewResultsTitle(reviewState: QuizReviewState, colors: ColorScheme) {
    Text(
        text = "${reviewState.quizTitle} - Results",
        color = colors.onSurface
)
}
