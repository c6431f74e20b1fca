/*
 * Shows the state's review notice as small, dimmed text in a lazy list item.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.ReleaseNoteItem(
    reviewState: QuizReviewState,
    colors: ColorScheme
) {
    Text(
        text = reviewState.reviewNotice ?: "Admin releases results after the exam session.",
        style = MaterialTheme.typography.bodySmall,
        color = colors.onBackground.copy(alpha = 0.72f)
    )
}
