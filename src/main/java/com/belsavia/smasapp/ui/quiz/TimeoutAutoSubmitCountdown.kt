/*
 * Each call advances the timeout auto-submit countdown by one second, but only while its dialog is
 * shown and nothing has been submitted. Once the count is one or less, the call closes the dialog
 * and submits the current answers instead of waiting.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState
import b0.x_2
import kotlinx.coroutines.delay

// One tick of the timeout countdown: submits automatically once the last second is reached.
suspend fun timeoutAutoSubmitCountdown(
    answers: x_2,
    showTimeoutAutoSubmitDialog: MutableState<Boolean>,
    hasTriggeredSubmission: MutableState<Boolean>,
    timeoutAutoSubmitCountdown: MutableState<Int>,
    submitQuizAttempt: (Map<String, Int>, Int, Boolean) -> Unit,
    isSubmitting: MutableState<Boolean>,
    showSubmissionAnimation: MutableState<Boolean>,
) {
    if (!QuizScreenUtils.isWarningShown(showTimeoutAutoSubmitDialog) ||
        QuizScreenUtils.isSubmitted(hasTriggeredSubmission)
    ) {
        return
    }
    // Example: at 3 the call waits a second and sets 2. A later call at 1 closes the dialog and
    // submits with 0 and false, without any delay.
    if (timeoutAutoSubmitCountdown.value <= 1) {
        showTimeoutAutoSubmitDialog.value = false
        QuizScreenUtils.trySubmit(
            submitQuizAttempt, hasTriggeredSubmission, isSubmitting, showSubmissionAnimation,
            answers.a().c, 0, false
        )
        return
    }
    // The delay comes before the decrement, so a call cancelled while waiting leaves the count
    // unchanged.
    delay(1000L)
    timeoutAutoSubmitCountdown.value = timeoutAutoSubmitCountdown.value - 1
}
