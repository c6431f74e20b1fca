/*
 * A callable that, when invoked, clears both the quiz load error and its retry action, so no error
 * is shown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearQuizErrorState(
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>,
) : Function0<Unit> {
    override fun invoke() {
        quizLoadError.value = null
        quizErrorRetryAction.value = null
    }
}
