/*
 * Holds one matching pair of left and right text, compared by value.
 */
package com.belsavia.smasapp.ui.admin

data class QuizMatchingRow(
    val left: String,
    val right: String,
)
