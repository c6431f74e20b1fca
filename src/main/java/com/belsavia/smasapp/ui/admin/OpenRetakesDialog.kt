/*
 * Callback that stores the number of retake requests as cleared, then opens the retakes dialog.
 * Unlike the feed and message openers, it reads that size from the contract at tap time.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class OpenRetakesDialog(
    private val contract: AdminDashboardContract,
    private val clearedRetakeCount: MutableIntState,
    private val showRetakesDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AdminDashboardScreenLambdas.setClearedRetakeCount(clearedRetakeCount, contract.retakeRequests.size)
        AdminDashboardScreenLambdas.setShowRetakesDialog(showRetakesDialog, true)
    }
}
