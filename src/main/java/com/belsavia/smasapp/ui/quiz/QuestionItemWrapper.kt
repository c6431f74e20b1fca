/*
 * Composable pass-through for a single question's option picker.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import app.dto.QuizQuestion

@Composable
private fun QuestionItemWrapper(
    question: QuizQuestion,
    selectedOptionIndex: Int?,
    enabled: Boolean,
    onOptionSelected: (Int) -> Unit
) {
    // Forwards all four arguments unchanged to OptionDropdownUtils.optionDropdown.
    OptionDropdownUtils.optionDropdown(question, selectedOptionIndex, enabled, onOptionSelected)
}
