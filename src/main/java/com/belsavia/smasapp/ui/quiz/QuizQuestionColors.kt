/*
 * Bundles a quiz question's colours: one accent, two text shades, four container fills and a
 * border.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.ui.graphics.Color

internal data class QuizQuestionColors(
    val accent: Color,
    val primaryText: Color,
    val mutedText: Color,
    val optionContainer: Color,
    val selectedContainer: Color,
    val inputContainer: Color,
    val dropdownContainer: Color,
    val borderColor: Color
)
