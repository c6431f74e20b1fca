package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

/**
 * Clears the selection so no quiz is shown as open.
 */
private class ClearSelectedQuizAction(
	private val selectedQuizAction: MutableState<StudentQuizSummary?>
) : () -> Unit {
	override fun invoke() {
		selectedQuizAction.value = null
	}
}
