/*
 * Runs a deferred print action once: the slot is read and cleared before the call, so a repeat
 * call finds null and does nothing.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private class PendingOfflinePrintRunner(
    private val pendingOfflinePrint: MutableState<(() -> Unit)?>,
) : () -> Unit {
    override fun invoke() {
        val pending = pendingOfflinePrint.value
        pendingOfflinePrint.value = null
        pending?.invoke()
    }
}
