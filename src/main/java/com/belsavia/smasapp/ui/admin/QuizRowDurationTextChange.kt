/*
 * Text-change callback that stores each duration edit in shared state as raw, unvalidated text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizRowDurationTextChange(
    private val durationText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) { durationText.value = it }
}
