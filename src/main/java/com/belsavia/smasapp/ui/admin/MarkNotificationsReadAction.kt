/*
 * Marks notifications read via the contract, then stores the unread count captured at construction
 * as the cleared-feed count.
 */
package com.belsavia.smasapp.ui.admin

private class MarkNotificationsReadAction(
    private val contract: AdminDashboardContract,
    private val unreadFeedCount: Int,
    private val clearedFeedCount: androidx.compose.runtime.MutableIntState,
) : () -> Unit {
    override fun invoke() {
        contract.onMarkNotificationsRead()
        clearedFeedCount.intValue = unreadFeedCount
    }

}
