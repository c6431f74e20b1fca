/*
 * Sets the held anti-cheat mode state to "warning_only" each time it is invoked as a callback.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class AntiCheatWarningOnly(
    private val antiCheatMode: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        antiCheatMode.value = "warning_only"
    }
}
