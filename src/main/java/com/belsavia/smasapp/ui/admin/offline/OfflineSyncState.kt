/*
 * Process-wide holder of two StateFlows, online status and last sync time, written through
 * setOnline and markSynced and read by collectors. It starts online with no sync recorded.
 */
package com.belsavia.smasapp.ui.admin.offline

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The educator's connection and offline-sync state as the report screens watch it: whether the
 * server answers, and when the offline cache was last synced (epoch millis, null before any).
 */
object OfflineSyncState {
    private val _isOnline = MutableStateFlow(true)
    val isOnline: StateFlow<Boolean> = _isOnline

    private val _lastSync = MutableStateFlow<Long?>(null)
    val lastSync: StateFlow<Long?> = _lastSync

    fun setOnline(online: Boolean) {
        _isOnline.value = online
    }

    /**
     * Defaults to the current time; callers may pass another epoch-millis value.
     */
    fun markSynced(at: Long = System.currentTimeMillis()) {
        _lastSync.value = at
    }
}
