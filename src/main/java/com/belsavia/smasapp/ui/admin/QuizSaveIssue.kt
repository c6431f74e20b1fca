/*
 * Pairs a message with an optional question index, which defaults to null.
 */
package com.belsavia.smasapp.ui.admin

data class QuizSaveIssue(
    val message: String,
    val questionIndex: Int? = null,
)
