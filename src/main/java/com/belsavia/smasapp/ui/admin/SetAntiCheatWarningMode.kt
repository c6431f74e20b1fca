/*
 * Sets the anti-cheat mode string to "warning_only" whenever it is invoked, overwriting any
 * previous mode.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class SetAntiCheatWarningMode(
    private val antiCheatMode: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        antiCheatMode.value = "warning_only"
    }
}
