/*
 * Casts the toggle value to Boolean, sets the calculator's transmute flag, then marks its preset
 * as custom.
 */
package com.belsavia.smasapp.ui.admin

private class EditingToggleHandler(
    private val editing: GradeCalculatorState,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val enabled = value as Boolean
        editing.isTransmute = enabled
        editing.markPresetCustom()
    }
}
