/*
 * Callback that sets enabled to true on the held SettingsState.
 */
package com.belsavia.smasapp.ui.tools

private class EnableStateAction(private val state: SettingsState) : () -> Unit {
    override fun invoke() {
        state.enabled = true
    }

}
