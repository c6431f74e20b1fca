/*
 * Callback that sets the shared anti-cheat mode state to off each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AntiCheatModeResetAction(
    private val antiCheatMode: MutableState<String>
) : (() -> Unit) {
    override fun invoke(
        
    ) {
        antiCheatMode.value = "off"
    }
}
