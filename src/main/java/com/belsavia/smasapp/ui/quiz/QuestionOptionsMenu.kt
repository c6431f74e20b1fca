/*
 * Composable that emits one dropdown menu item per option of a question.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.QuizQuestion

/**
 * Dropdown menu items for a question's options.
 */
@Composable
private fun ColumnScope.QuestionOptionsMenu(
    question: QuizQuestion,
    onOptionSelected: (Int) -> Unit,
    colors: QuizQuestionColors,
    expanded: MutableState<Boolean>,
) {
    // A null option list emits no items.
    val opts = question.getOpts()
    // Each click reports the option's zero-based position first, then sets expanded to false.
    opts?.forEachIndexed { optionIndex, option ->
        DropdownMenuItem(
            text = { OptionTextContent(colors, option) },
            onClick = { onOptionSelected(optionIndex); expanded.value = false }
        )
    }
}
