/*
 * Clear action for the notification feed: tells the contract the notifications were read, then
 * resets the cleared count to zero.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

class ClearFeedAction(
    private val contract: AdminDashboardContract,
    private val clearedFeedCount: MutableIntState
) : () -> Unit {
    override fun invoke() {
        contract.notificationsOnRead()
        clearedFeedCount.intValue = 0
    }
}
