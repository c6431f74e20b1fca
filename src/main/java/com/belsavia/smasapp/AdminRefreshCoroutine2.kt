/*
 * Coroutine body that asks for a non-forced refresh of only the FAST tier of admin dashboard
 * groups.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.RefreshTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdminRefreshCoroutine2(
    private val adminRefreshMutex: Mutex,
    private val refreshAdminDashboardGroups: suspend (forceRefresh: Boolean, tiers: Set<RefreshTier>) -> Unit
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        // Holding the shared mutex makes this refresh wait for, and block, any other work that
        // locks the same instance.
        adminRefreshMutex.withLock {
            refreshAdminDashboardGroups(false, setOf(RefreshTier.FAST))
        }
    }
}
