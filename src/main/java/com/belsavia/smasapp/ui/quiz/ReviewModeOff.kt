/*
 * Callable that sets the shared review-mode flag to false when invoked.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

private class ReviewModeOff(
	private val isReviewMode: MutableState<Boolean>,
) : () -> Unit {
	override fun invoke() {
		isReviewMode.value = false
	}
}
