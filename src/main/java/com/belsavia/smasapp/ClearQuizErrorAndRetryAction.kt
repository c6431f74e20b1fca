package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Quiz error retry: clear the stored error, clear the retry action, then
 * run the given retry action if there is one.
 */
class ClearQuizErrorAndRetryAction(
    private val retryAction: (() -> Unit)?,
    private val quizLoadError: MutableState<String?>,
    private val quizErrorRetryAction: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        // Both fields are cleared before the retry runs, so a retry that fails can store a fresh
        // error and retry action without them being wiped afterwards.
        quizLoadError.value = null
        quizErrorRetryAction.value = null
        retryAction?.invoke()
    }
}
