/*
 * Checks a typed bulk score and either sets a validation message or hands the parsed number to
 * onApplyScore.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class GradebookBulkScoreApplyAction(
    private val maxScore: Double?,
    private val onApplyScore: (Double) -> Unit,
    private val inputValue: MutableState<String>,
    private val validationMessage: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        val score = inputValue.value.trim().toDoubleOrNull()
        if (score == null) {
            validationMessage.value = "Enter a valid score."
        } else if (score < 0.0) {
            validationMessage.value = "Score cannot be negative."
        } else if (maxScore != null && score > maxScore) {
            validationMessage.value = "Score cannot be greater than max score."
        } else {
            onApplyScore(score)
        }
    }
}
