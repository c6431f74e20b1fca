/*
 * Validates the typed score against the result's total and passes the parsed value to the save
 * callback only when validation succeeds.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

internal class ResultScoreSaveAction(
    private val result: AdminStudentQuizResultItem,
    private val onSaveResultScore: (AdminStudentQuizResultItem, Double) -> Unit,
    private val scoreText: MutableState<String>,
    private val scoreValidationError: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        val scoreValue = scoreText.value.toDoubleOrNull()
        // A total of zero or less means the score has no upper bound.
        val validationError = when {
            scoreValue == null -> "Enter a valid score."
            scoreValue < 0.0 -> "Score cannot be negative."
            // With a total of 20.0, a score of 25 is rejected with "Score cannot exceed 20." and
            // 20 passes. With a total of 0, any non-negative score passes.
            result.total > 0.0 && scoreValue > result.total ->
                "Score cannot exceed ${result.total.toInt()}."
            else -> null
        }
        // Writing null here clears any earlier message once the score is valid.
        scoreValidationError.value = validationError
        if (validationError != null || scoreValue == null) return
        onSaveResultScore
            .invoke(result, scoreValue)
    }
}
