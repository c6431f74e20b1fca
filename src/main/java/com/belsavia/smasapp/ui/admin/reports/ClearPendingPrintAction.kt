/*
 * Callable object that clears the pending offline print by setting the shared state it holds to
 * null.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState

class ClearPendingPrintAction(
    private val pendingOfflinePrint: MutableState<ReportHelper.PendingOfflinePrint?>,
) : () -> Unit {

    override fun invoke() {
        pendingOfflinePrint.value = null
    }
}
