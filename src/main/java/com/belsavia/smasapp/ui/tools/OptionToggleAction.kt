/*
 * Click callback that reports to onChange a copy of state, with option added to picked when
 * checked is true and removed otherwise.
 */
package com.belsavia.smasapp.ui.tools

internal class OptionToggleAction(
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState,
    private val checked: Boolean,
    private val option: String,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // The captured state is not mutated, and checked is the value fixed at construction, not
        // one read at click time.
        onChange(
            state.copy(picked = if (checked) state.picked + option else state.picked - option),
        )
    }
}
