/*
 * Wraps a renderMultiSelectOptions call with its question, selection, enabled flag and toggle
 * callback, so it can be passed as an argument-free composable slot.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import app.dto.QuizQuestion

private class QuestionOptionsCall(
    private val question: QuizQuestion,
    private val selectedOptions: Set<Int>,
    private val enabled: Boolean,
    private val onOptionToggled: (Int) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderMultiSelectOptions(question, selectedOptions, enabled, onOptionToggled)
    }
}
