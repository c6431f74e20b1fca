/*
 * Holds the selected index, the enabled flag and the selection callback, and on invoke hands all
 * three unchanged to renderTrueFalseOptions.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable

/**
 * Redraws the true/false option group.
 */
internal class OptionSelectorUpdate(
    private val selectedOptionIndex: Int?,
    private val enabled: Boolean,
    private val onOptionSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke() {
        renderTrueFalseOptions(selectedOptionIndex, enabled, onOptionSelected)
    }
}
