/*
 * Works as a plain no-argument callback that launches a coroutine in the given scope and hands the
 * offline-queue sync function to AdminOfflineSyncContinuation; invoke returns without waiting for
 * that coroutine.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminOfflineQueueSyncLauncher(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val syncAdminOfflineQueue: suspend (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            AdminOfflineSyncContinuation(syncAdminOfflineQueue)
        }
    }
}
