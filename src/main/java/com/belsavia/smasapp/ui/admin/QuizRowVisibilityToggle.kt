/*
 * Adapter that binds one quiz to the visibility handler, forwarding each new visible value
 * together with that quiz.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowVisibilityToggle(
    private val onToggleQuizVisibility: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) = onToggleQuizVisibility(quiz, visible)
}
