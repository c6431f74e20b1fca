/*
 * Adapter that binds one quiz to the results-release handler, forwarding each new released value
 * together with that quiz.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowResultsToggle(
    private val onToggleQuizResultsRelease: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {
    override fun invoke(released: Boolean) = onToggleQuizResultsRelease(quiz, released)
}
