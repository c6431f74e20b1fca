/*
 * Runs one settings-entry refresh of the admin dashboard groups while holding a shared mutex, then
 * calls recordSettingsFailure on the schedule tracker.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.GroupRefreshTracker
import com.belsavia.smasapp.ui.admin.RefreshTier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdminRefreshCoroutine(
    private val adminRefreshMutex: Mutex,
    private val adminRefreshSchedule: GroupRefreshTracker,
    private val refreshAdminDashboardGroups: suspend (Boolean, Set<RefreshTier>) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The schedule is told the run ended whether the refresh succeeded or not
        try {
            // withLock suspends until the mutex is free, so a run started meanwhile waits instead
            // of overlapping. If the coroutine is cancelled while waiting, the finally block still
            // runs.
            adminRefreshMutex.withLock {
                refreshAdminDashboardGroups(
                    false,
                    RefreshTier.SETTINGS_ENTRY
                )
            }
        } finally {
            adminRefreshSchedule.recordSettingsFailure()
        }
    }
}
