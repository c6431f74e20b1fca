package com.belsavia.smasapp.ui.tools

/**
 * Sends onChange a copy of the answer state whose scale is set to the captured value, and does not
 * mutate the state it holds.
 */
class StateValueChangeAction(
	private val onChange: (FormAnswerState) -> Unit,
	private val state: FormAnswerState, private val value: Int,
) : () -> Unit {
	override fun invoke() = run { onChange(state.copy(scale = value)) }
}
