/*
 * Passes each Boolean it receives to setChecked on the held ToggleState.
 */
package com.belsavia.smasapp.ui.tools

private class BooleanStateSetter(val state: ToggleState) : (Boolean) -> Unit {
    override fun invoke(v: Boolean) { state.setChecked(v) }
}
