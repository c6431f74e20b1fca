/*
 * Sets the user collapse flag to the inverse of the collapsed value captured at construction.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.MutableState

class ToggleCalculatorAction(
	private val calculatorCollapsed: Boolean,
	private val calculatorCollapsedByUser: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		calculatorCollapsedByUser.value = !calculatorCollapsed
	}
}
