package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

/**
 * Binds one quiz to the visibility toggle, forwarding the checked state unchanged.
 */
internal class QuizRowVisibilityToggle(
    private val onToggleQuizVisibility: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        onToggleQuizVisibility(quiz, checked)
    }
}
