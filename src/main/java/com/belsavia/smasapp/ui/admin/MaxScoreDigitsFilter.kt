/*
 * Input callback for the max score text; for example, 8a5.5 is stored as 85.5.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MaxScoreDigitsFilter(
    private val maxScoreText: MutableState<String>
) : ((String) -> Unit) {
    override fun invoke(
        input: String
    ) {
        // Keeps only digits and decimal points
        maxScoreText.value = input.filter { ch -> ch.isDigit() || ch == '.' }
    }
}
