/*
 * Stores "warning_only" into the shared anti-cheat mode state when called as a no-argument
 * callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AntiCheatWarningOnlyAction(
    private val antiCheatModeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        antiCheatModeState.value = "warning_only"
    }
}
