/*
 * Click handler that sends onChange a copy of the state with only this option picked and otherOn
 * off.
 */
package com.belsavia.smasapp.ui.tools

internal class SelectOptionAction(
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState,
    private val option: String,
) : () -> Unit {
    override fun invoke() {
        onChange(state.copy(picked = setOf(option), otherOn = false))
    }
}
