/*
 * Closes the finalize dialog by clearing its flag, then notifies the caller through onChanged.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class FinalizeDismissAction(
    private val onChanged: () -> Unit,
    private val showFinalize: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showFinalize.value = false
        // Runs after the flag is cleared, so the callback already sees the dialog hidden.
        onChanged()
    }
}
