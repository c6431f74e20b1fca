/*
 * Binds a quiz to the visibility callback, so a switch can report just the new visible flag.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private class QuizVisibilityToggleHandler3(
    private val onToggleQuizVisibility: (QuizItem, Boolean) -> Unit,
    private val quiz: QuizItem,
) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        onToggleQuizVisibility(quiz, visible)
    }
}
