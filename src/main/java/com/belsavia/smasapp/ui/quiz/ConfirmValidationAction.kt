/*
 * Closes the validation dialog and turns on review mode in one call, writing both shared
 * MutableState holders.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class ConfirmValidationAction(
    private val showValidationDialogState: MutableState<Boolean>,
    private val isReviewModeState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showValidationDialogState.value = false
        isReviewModeState.value = true
    }
}
