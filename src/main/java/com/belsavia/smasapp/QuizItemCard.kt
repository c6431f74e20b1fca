/*
 * Packages the quiz card's inputs into a composable that takes no arguments and forwards all six
 * values unchanged to QuizResultCard.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

private class QuizItemCard(
    private val quiz: Quiz,
    private val isGridItem: Boolean,
    private val onTakeQuiz: (Quiz) -> Unit,
    private val sharedRetakeGlowAlpha: Float,
    private val sharedGlowAlpha: Float,
    private val sharedBadgePulse: Float
) {
    @Composable
    operator fun invoke() {
        QuizResultCard(quiz, isGridItem, onTakeQuiz, sharedRetakeGlowAlpha, sharedGlowAlpha, sharedBadgePulse)
    }
}
