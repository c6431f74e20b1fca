/*
 * Closes a settings panel when invoked by setting its shared state's visible flag to false.
 */
package com.belsavia.smasapp.ui.tools

private class DismissStateAction2(private val state: SettingsState) : Function0<Unit> {
    override fun invoke() {
        state.visible = false
    }
}
