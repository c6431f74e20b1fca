/*
 * As a no-argument callback, clears notifications via the contract, then zeroes the local
 * cleared-feed counter.
 */
package com.belsavia.smasapp.ui.admin

private class ClearNotificationsAction(
    private val contract: AdminDashboardContract,
    private val clearedFeedCount: androidx.compose.runtime.MutableIntState,
) : () -> Unit {
    override fun invoke() {
        contract.onClearNotifications()
        clearedFeedCount.intValue = 0
    }

}
