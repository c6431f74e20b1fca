/*
 * Keeps only digits and dots from score input and caps the result at 8 characters, so "9a5.5x"
 * becomes "95.5", then clears the local message.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ScoreTextChangeHandler(
    private val scoreTextState: MutableState<String>,
    private val localMessageState: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
            scoreTextState.value = it.filter { ch -> ch.isDigit() || ch == '.' }.take(8)
            localMessageState.value = null
        }
}
