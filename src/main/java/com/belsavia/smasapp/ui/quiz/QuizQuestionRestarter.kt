/*
 * Composable that passes all its arguments unchanged to SingleChoiceQuestion, giving a second
 * entry point with the same parameters and behavior.
 */
package com.belsavia.smasapp.ui.quiz

import app.dto.Question
import androidx.compose.runtime.Composable

@Composable
internal fun QuizQuestionRestarter(
    question: Question,
    selectedOptionIndex: Int?,
    enabled: Boolean,
    onOptionSelected: (Int) -> Unit
) {
    SingleChoiceQuestion(
        question = question,
        selectedOptionIndex = selectedOptionIndex,
        enabled = enabled,
        onOptionSelected = onOptionSelected
    )
}
