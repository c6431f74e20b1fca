/*
 * Click handler that reports its fixed option index, but only if enabled was true when it was
 * constructed.
 */
package com.belsavia.smasapp.ui.quiz

class OptionClickAction(
	private val enabled: Boolean,
	private val onOptionSelected: (Int) -> Unit,
	private val index: Int
) : () -> Unit {
	override fun invoke() {
		if (enabled) {
			onOptionSelected(index)
		}
	}
}
