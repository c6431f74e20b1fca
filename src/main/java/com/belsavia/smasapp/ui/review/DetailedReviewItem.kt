/*
 * Renders the "Detailed Review" heading as one lazy list item, coloured with the onBackground
 * colour of the passed scheme.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.DetailedReviewItem(
    reviewState: QuizReviewState,
    colors: ColorScheme
) {
    // The titleMedium style comes from the theme, while the colour comes from the colors argument.
    Text(
        text = "Detailed Review",
        style = MaterialTheme.typography.titleMedium,
        color = colors.onBackground
    )
}
