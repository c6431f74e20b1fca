/*
 * Starts the timeout auto-submit flow once per started flag, and not at all when
 * QuizScreenUtils.isSubmitted reports a submission.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

/**
 * Starts the auto-submit countdown once, unless a submission was already triggered.
 */
internal class StartTimeoutAutoSubmitAction(
    private val hasStartedTimeoutAutoSubmit: MutableState<Boolean>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val timeoutAutoSubmitCountdown: MutableState<Int>,
    private val showTimeoutAutoSubmitDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() =
        if (!hasStartedTimeoutAutoSubmit.value && !QuizScreenUtils.isSubmitted(hasTriggeredSubmission)) {
            // The started flag is set first, so a second call takes the else branch and leaves the
            // countdown at whatever value it has by then.
            hasStartedTimeoutAutoSubmit.value = true
            timeoutAutoSubmitCountdown.value = 5
            showTimeoutAutoSubmitDialog.value = true
        } else {
            Unit
        }
}
