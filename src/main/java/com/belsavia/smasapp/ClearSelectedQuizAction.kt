/*
 * Callable that clears the selected quiz by setting the shared state to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearSelectedQuizAction(
	private val selectedQuizAction: MutableState<Quiz?>
) : () -> Unit {
	override fun invoke() {
		selectedQuizAction.value = null
	}
}
