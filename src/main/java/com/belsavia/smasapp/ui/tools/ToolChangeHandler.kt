/*
 * Forwards a changed FormAnswerState, and clears the picked choices whenever otherOn is true.
 */
package com.belsavia.smasapp.ui.tools

class ToolChangeHandler(
    private val onChange: (FormAnswerState) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as FormAnswerState
        onChange(state.copy(picked = if (state.otherOn) emptySet() else state.picked))
    }
}
