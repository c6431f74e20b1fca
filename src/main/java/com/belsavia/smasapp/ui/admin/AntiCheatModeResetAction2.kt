/*
 * Sets the shared anti-cheat mode state to "auto_submit" on each call, whatever it held before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class AntiCheatModeResetAction2(private val antiCheatMode: MutableState<String>) : () -> Unit {
    override fun invoke() {
        antiCheatMode.value = "auto_submit"
    }
}
