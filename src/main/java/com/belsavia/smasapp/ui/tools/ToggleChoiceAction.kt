/*
 * Click handler that removes the option's class id from state.classIds when the captured on flag
 * is true, and adds it otherwise.
 */
package com.belsavia.smasapp.ui.tools

class ToggleChoiceAction(
    private val on: Boolean,
    private val state: SettingsState,
    private val c: app.dto.ToolClassOption
) : () -> Unit {
    override fun invoke() {
        if (on) state.classIds.remove(c.class_id) else
            state.classIds.add(c.class_id)
    }
}
