/*
 * Immutable value for one quiz: retake flags, taken status, attempt number and title.
 */
package com.belsavia.smasapp

data class QuizRealtimeSnapshot(
    val canRetake: Boolean,
    val retakePending: Boolean,
    val taken: Boolean,
    val attemptNumber: Int,
    val title: String
)
