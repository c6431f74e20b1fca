package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminQuizListItem

/**
 * Binds one quiz to the random toggle, forwarding the checked state unchanged.
 */
internal class QuizRowRandomToggle(
    private val onToggleQuizRandom: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {

        onToggleQuizRandom(quiz, checked)
    }
}
