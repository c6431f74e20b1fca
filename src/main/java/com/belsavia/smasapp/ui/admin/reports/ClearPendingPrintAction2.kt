/*
 * Drops any pending offline print action by setting the shared state to null, without running it.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

private class ClearPendingPrintAction2(
    private val pendingOfflinePrint: MutableState<(() -> Unit)?>
) : () -> Unit {
    override fun invoke() {
        pendingOfflinePrint.value = null
    }
}
