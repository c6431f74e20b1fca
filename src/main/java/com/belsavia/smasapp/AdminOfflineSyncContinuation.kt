/*
 * Runs the supplied admin offline-queue sync, always passing it true.
 */
package com.belsavia.smasapp

internal suspend fun AdminOfflineSyncContinuation(
    syncAdminOfflineQueue: suspend (Boolean) -> Unit
) {
    syncAdminOfflineQueue(true)
}
