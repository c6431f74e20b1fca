package com.belsavia.smasapp.ui.review

import androidx.compose.runtime.Composable
import app.avatar.SummaryCard

/**
 * Helper for lazy list item content.
 */
@Composable
internal fun ReviewStateItem(
    reviewState: QuizReviewState
) {
    // The summary card is placed as a single lazy list item.
    SummaryCard(reviewState)
}
