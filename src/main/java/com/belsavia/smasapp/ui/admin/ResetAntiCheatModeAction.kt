/*
 * A callback that sets the anti-cheat mode state back to "off" each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class ResetAntiCheatModeAction(
    private val antiCheatMode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        antiCheatMode.value = "off"
    }
}
