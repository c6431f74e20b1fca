/*
 * Sets calculatorOpen to false when isDrumrollPlaying, isAutoSubmit or isFocusLost reports true
 * for its state; otherwise the calculator state is left as it is.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

internal fun CalculatorAutoCloser(
    isReviewMode: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    showTimeoutAutoSubmitDialog: MutableState<Boolean>,
    calculatorOpen: MutableState<Boolean>
) {
    if (
        isDrumrollPlaying(isReviewMode) ||
        isAutoSubmit(isSubmitting) ||
        isFocusLost(showTimeoutAutoSubmitDialog)
    ) {
        calculatorOpen.value = false
    }
}
