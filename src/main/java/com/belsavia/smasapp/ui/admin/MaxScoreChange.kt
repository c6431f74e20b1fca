/*
 * Keeps only digits and dots from each edit, so typing 12a.5 stores 12.5.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class MaxScoreChange(
    private val maxScoreTextState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        maxScoreTextState.value = it.filter { c -> c.isDigit() || c == '.' }
    }
}
