/*
 * Runs the pending offline print action at most once.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private class InvokePendingPrintAction(
    private val pendingOfflinePrint: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        val action = pendingOfflinePrint.value
        // The state is cleared before the call, so a new pending action set by the action itself
        // survives.
        pendingOfflinePrint.value = null
        action?.invoke()
    }
}
