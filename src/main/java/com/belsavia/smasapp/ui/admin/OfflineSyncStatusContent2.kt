/*
 * Wraps a snapshot of offline sync values in a composable content object, which passes each value
 * unchanged to OfflineSyncStatus together with the onSyncNow callback. The values are fixed when
 * the object is built, so new pending counts or sync progress appear only once a new instance
 * reaches the slot. pendingSyncTotal is passed in as given and is not summed here from the
 * message, student and quiz counts.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

internal class OfflineSyncStatusContent2(
    private val pendingSyncTotal: Int,
    private val pendingMessageSyncCount: Int,
    private val pendingStudentSyncCount: Int,
    private val pendingQuizSyncCount: Int,
    private val isSyncingOfflineQueue: Boolean,
    private val lastOfflineSyncAt: String,
    private val offlineSyncMessage: String,
    private val onSyncNow: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OfflineSyncStatus(
            pendingSyncTotal = pendingSyncTotal,
            pendingMessageSyncCount = pendingMessageSyncCount,
            pendingStudentSyncCount = pendingStudentSyncCount,
            pendingQuizSyncCount = pendingQuizSyncCount,
            isSyncingOfflineQueue = isSyncingOfflineQueue,
            lastOfflineSyncAt = lastOfflineSyncAt,
            offlineSyncMessage = offlineSyncMessage,
            onSyncNow = onSyncNow
        )
    }
}
