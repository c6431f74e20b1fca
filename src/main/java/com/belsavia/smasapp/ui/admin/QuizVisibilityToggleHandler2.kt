/*
 * Switch handler bound to one quiz that forwards it, along with the new visibility state, to
 * onToggleQuizVisibility.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem

class QuizVisibilityToggleHandler2(
    private val onToggleQuizVisibility: (AdminQuizListItem, Boolean) -> Unit,
    private val quiz: AdminQuizListItem,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        onToggleQuizVisibility(quiz, it)
    }
}
