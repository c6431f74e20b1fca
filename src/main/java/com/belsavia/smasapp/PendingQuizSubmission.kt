/*
 * Holds a quiz's id and title as an immutable value with data-class equality.
 */
package com.belsavia.smasapp

data class PendingQuizSubmission(
    val quizId: String,
    val quizTitle: String
)
