/*
 * Adapts the two-argument quiz-random callback to a one-argument toggle handler by fixing the quiz
 * it acts on.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

internal class QuizRandomToggleHandler2(
    private val onToggleQuizRandom: (QuizItem, Boolean) -> Unit,
    private val quiz: QuizItem,
) : Function1<Boolean, Unit> {
    override fun invoke(random: Boolean) {
        onToggleQuizRandom(quiz, random)
    }
}
