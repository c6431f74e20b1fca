/*
 * Click handler that hides the validation dialog by clearing its shared visibility flag.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class DismissValidationDialogAction(
	private val showValidationDialog: MutableState<Boolean>) : () -> Unit {
	override fun invoke() {
		showValidationDialog.value = false
	}
}
