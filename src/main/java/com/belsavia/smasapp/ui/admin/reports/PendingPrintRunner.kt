/*
 * Runs the stored offline print once; the slot is cleared before the call, so a repeated run finds
 * nothing to do.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private class PendingPrintRunner(private val pendingOfflinePrint: MutableState<(() -> Unit)?>) : () -> Unit {
    override fun invoke() {
        val op = pendingOfflinePrint.value
        pendingOfflinePrint.value = null
        op?.invoke()
    }
}
