/*
 * Holds three Compose colors for drawing a question card's gradient and edge.
 */
package com.belsavia.smasapp.ui.quiz

data class QuestionCardGradient(
    val start: androidx.compose.ui.graphics.Color,
    val end: androidx.compose.ui.graphics.Color,
    val edge: androidx.compose.ui.graphics.Color
)
