/*
 * When the submitting flag turns false, clears both isSubmitting and hasTriggeredSubmission so
 * another submission can start; a true value changes nothing.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class SubmitStateObserver(
    private val isSubmitting: MutableState<Boolean>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(submitting: Boolean) {
        if (!submitting) {
            isSubmitting.value = false
            hasTriggeredSubmission.value = false
        }
    }
}
