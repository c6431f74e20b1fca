/*
 * Immutable snapshot of sync status: pending counts, sync and offline flags, last sync details and
 * message, plus two sync action callbacks.
 */
package com.belsavia.smasapp.ui.admin

data class SyncState(
    val pendingTotal: Int,
    val pendingMessages: Int,
    val pendingStudents: Int,
    val pendingQuizzes: Int,
    val isSyncingQueue: Boolean,
    val isOfflineMode: Boolean,
    val lastSyncAt: String?,
    val message: String?,
    val lastTimeSyncEpochMs: Long,
    val isSyncingTime: Boolean,
    val onSyncNow: () -> Unit,
    val onSyncTime: () -> Unit
)
