/*
 * Switches from the validation dialog to review mode by closing the dialog first and then turning
 * review mode on.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class ReviewModeLambda(
    private val showValidationDialog: MutableState<Boolean>,
    private val isReviewMode: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        showValidationDialog.value = false
        isReviewMode.value = true
    }
}
