/*
 * Runs a dashboard refresh across the RefreshTier.FULL tiers while holding the shared admin mutex,
 * so refreshes guarded by that mutex never overlap.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.RefreshTier
import kotlinx.coroutines.sync.Mutex

internal class AdminRefreshLambda(
    private val adminRefreshMutex: Mutex,
    private val refreshAdminDashboardGroups: suspend (forceRefresh: Boolean, tiers: Set<RefreshTier>) -> Unit
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(forceRefresh: Boolean) {
        // Suspends until the current holder unlocks; finally releases the lock even on failure or
        // cancellation.
        adminRefreshMutex.lock()
        try {
            refreshAdminDashboardGroups(forceRefresh, RefreshTier.FULL)
        } finally {
            adminRefreshMutex.unlock()
        }
    }
}
