/*
 * Tracks each slot's load status by key in observable Compose state, so a load starts at most once
 * per slot.
 */
package com.belsavia.smasapp.ui.student.state

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SlotStatusTracker {
    private val statuses = SnapshotStateMap<String, LoadStatus>()

    fun getStatus(slotKey: String): LoadStatus = statuses[slotKey] ?: LoadStatus.NOT_REQUESTED

    /**
     * Only a NOT_REQUESTED slot moves to LOADING and returns true. A second call for the same key
     * returns false, and a FAILED slot is not retried here.
     */
    fun tryStartLoading(slotKey: String): Boolean =
        if (getStatus(slotKey) == LoadStatus.NOT_REQUESTED) {
            statuses[slotKey] = LoadStatus.LOADING
            true
        } else {
            false
        }

    /**
     * Ignored unless the slot is LOADING; a NOT_REQUESTED or FAILED slot stays as it is.
     */
    fun markLoaded(slotKey: String) {
        if (getStatus(slotKey) == LoadStatus.LOADING) statuses[slotKey] = LoadStatus.LOADED
    }

    fun markFailed(slotKey: String) {
        if (getStatus(slotKey) == LoadStatus.LOADING) statuses[slotKey] = LoadStatus.FAILED
    }
}
