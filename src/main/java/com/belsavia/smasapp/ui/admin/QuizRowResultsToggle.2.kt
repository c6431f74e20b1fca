package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

/**
 * Binds one quiz to the results release toggle; the new checked value is passed through as-is.
 */
internal class QuizRowResultsToggle(
    private val onToggleQuizResultsRelease: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        onToggleQuizResultsRelease(quiz, checked)
    }
}
