/*
 * Composable function object that renders the QuizReviewState given at construction through
 * SummaryCard.
 */
package com.belsavia.smasapp.ui.review

import androidx.compose.runtime.Composable
import app.avatar.SummaryCard

class ReviewStateContent(private val reviewState: QuizReviewState) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    SummaryCard(reviewState)
  }
}
