/*
 * Callable that leaves review mode by setting its shared flag to false.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class ResetReviewModeLambda(private val isReviewMode: MutableState<Boolean>) : Function0<Unit> {

    override fun invoke() {
        isReviewMode.value = false
    }
}
