/*
 * Runs one offline sync for an owner, guarded by OfflineSyncManager's shared mutex, so a call made
 * while another run holds it returns at once. It records the owner and start time before syncing,
 * even if the sync then fails, and passes on only classes with non-blank ids.
 */
package com.belsavia.smasapp.ui.student.offline

import android.content.Context
import app.dto.StudentClassSummary

class OfflineSyncRunner(
    private val owner: String,
    private val app: Context,
    private val classes: List<StudentClassSummary>
) {
    suspend fun run() {
        // Skip when a sync is already running.
        if (!OfflineSyncManager.mutex.tryLock()) return
        try {
            val now = System.currentTimeMillis()
            OfflineSyncManager.lastRunByOwner = owner to now
            val ownerClasses = classes.filter { !it.class_id.isBlank() }
            OfflineSyncManager.syncOfflineData(app, owner, ownerClasses)
        } finally {
            OfflineSyncManager.mutex.unlock()
        }
    }
}
