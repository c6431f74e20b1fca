/*
 * Display values for one reviewed question, all preformatted strings except number and isCorrect.
 */
package com.belsavia.smasapp.ui.review

data class QuizReviewItem(
  val number: Int,
  val questionText: String,
  val questionType: String,
  val userAnswerText: String,
  val correctAnswerText: String?,
  val earnedDisplay: String,
  val isCorrect: Boolean
)
