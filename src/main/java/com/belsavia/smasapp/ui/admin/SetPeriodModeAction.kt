/*
 * Click handler that sets the shared mode state to the literal string "period".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class SetPeriodModeAction(
    private val mode: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        mode.value = "period"
    }
}
