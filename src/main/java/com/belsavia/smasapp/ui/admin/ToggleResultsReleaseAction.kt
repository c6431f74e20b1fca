/*
 * Binds one quiz to the results-release toggle handler and passes along each Boolean value it
 * receives.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

class ToggleResultsReleaseAction(
    private val onToggleQuizResultsRelease: (QuizItem, Boolean) -> Unit,
    private val quiz: QuizItem,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onToggleQuizResultsRelease(quiz, it)
    }
}
