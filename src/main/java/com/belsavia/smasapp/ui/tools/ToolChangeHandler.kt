package com.belsavia.smasapp.ui.tools

class ToolChangeHandler(
    private val onChange: (FormAnswerState) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val it = value as FormAnswerState
        // When "other" is switched on, picked choices are cleared so both are never sent together.
        onChange(it.copy(picked = if (it.otherOn) emptySet() else it.picked))
    }
}
