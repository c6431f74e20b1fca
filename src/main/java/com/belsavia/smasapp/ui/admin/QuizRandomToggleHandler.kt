/*
 * Binds one quiz to the shared onToggleQuizRandom callback, so a switch only has to report its
 * checked value.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

internal class QuizRandomToggleHandler(
    private val onToggleQuizRandom: (QuizItem, Boolean) -> Unit,
    private val quiz: QuizItem,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggleQuizRandom(quiz, checked)
    }
}
