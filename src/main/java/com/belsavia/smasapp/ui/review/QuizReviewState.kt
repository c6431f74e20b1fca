/*
 * Immutable screen state for a quiz review: preformatted summary strings, nullable remarks and
 * notice, per-question items, and whether answers are released.
 */
package com.belsavia.smasapp.ui.review

data class QuizReviewState(
  val quizTitle: String,
  val scoreDisplay: String,
  val percentageDisplay: String,
  val dateTaken: String,
  val timeSpent: String,
  val remarks: String?,
  val questionItems: List<QuizReviewItem>,
  val answersReleased: Boolean,
  val reviewNotice: String?
)
