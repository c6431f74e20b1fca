/*
 * Wraps ReviewSummaryCard as a lazy list item and passes the review state through unchanged.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ReviewSummaryItem(reviewState: QuizReviewState) {
    ReviewSummaryCard(reviewState = reviewState)
}
