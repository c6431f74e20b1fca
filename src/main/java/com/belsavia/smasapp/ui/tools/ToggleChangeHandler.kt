/*
 * Converts a checkbox callback into a form update: it copies the captured state with otherOn set
 * to the new value.
 */
package com.belsavia.smasapp.ui.tools

class ToggleChangeHandler(
    private val onChange: (FormAnswerState) -> Unit,
    private val state: FormAnswerState
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onChange(state.copy(otherOn = checked))
    }
}
