/*
 * Switch handler bound to one quiz, so the callback receives that quiz together with the new
 * results-release state.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

class QuizResultsReleaseToggleHandler(
    private val onToggleQuizResultsRelease: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onToggleQuizResultsRelease(quiz, it)
    }
}
