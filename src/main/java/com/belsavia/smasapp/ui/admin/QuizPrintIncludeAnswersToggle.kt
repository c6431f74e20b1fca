/*
 * Callback that writes each Boolean it receives into the shared includeAnswers state, so the
 * latest call always wins.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizPrintIncludeAnswersToggle(
    private val includeAnswers: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) { includeAnswers.value = checked }
}
