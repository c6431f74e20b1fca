/*
 * Callable that hides the exit confirmation by setting its shared state to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class DismissExitConfirmationAction(
	private val showExitConfirmation: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		showExitConfirmation.value = false
	}
}
