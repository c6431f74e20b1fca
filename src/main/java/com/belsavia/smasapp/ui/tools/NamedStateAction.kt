/*
 * Sets the settings state's identity to "named" when invoked.
 */
package com.belsavia.smasapp.ui.tools

private class NamedStateAction(val state: SettingsState) : Function0<Unit> {
    override fun invoke() { state.identity = "named" }
}
