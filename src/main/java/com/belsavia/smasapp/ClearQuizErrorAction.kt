/*
 * Clears the quiz load error and its stored retry callback together, as a no-argument callback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearQuizErrorAction(
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>,
) : () -> Unit {
    override fun invoke() {
        quizLoadError.value = null
        quizErrorRetryAction.value = null
    }
}
