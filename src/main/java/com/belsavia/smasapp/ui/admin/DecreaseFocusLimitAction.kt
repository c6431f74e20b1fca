/*
 * Callback that lowers the shared focus limit by one but keeps it at least 1, so a limit of 1
 * stays 1.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

class DecreaseFocusLimitAction(
    private val antiCheatFocusLimit: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        antiCheatFocusLimit.intValue = (antiCheatFocusLimit.intValue - 1).coerceAtLeast(1)
    }
}
