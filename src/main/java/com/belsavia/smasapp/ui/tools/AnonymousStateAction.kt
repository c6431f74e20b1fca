/*
 * Sets the settings state's identity to "anonymous" when invoked.
 */
package com.belsavia.smasapp.ui.tools

private class AnonymousStateAction(val state: SettingsState) : Function0<Unit> {
    override fun invoke() { state.identity = "anonymous" }
}
