/*
 * Adapts a two-argument visibility callback to a Boolean-only one by binding a fixed quiz, the
 * shape a toggle change handler takes.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

internal class QuizVisibilityToggleHandler(
    private val onToggleQuizVisibility: (QuizItem, Boolean) -> Unit,
    private val quiz: QuizItem,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        onToggleQuizVisibility.invoke(quiz, visible)
    }
}
