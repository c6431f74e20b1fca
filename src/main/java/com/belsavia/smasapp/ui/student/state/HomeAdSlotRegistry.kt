package com.belsavia.smasapp.ui.student.state

import androidx.compose.runtime.mutableStateMapOf

/**
 * Tracks one load per ad slot; FAILED and LOADED are terminal, so a slot is never requested twice.
 */
internal class HomeAdSlotRegistry {
    private val statuses = mutableStateMapOf<String, HomeAdSlotStatus>()

    fun status(slotKey: String): HomeAdSlotStatus =
        statuses[slotKey] ?: HomeAdSlotStatus.NOT_REQUESTED

    /**
     * Marks [slotKey] as loading if no load was requested for it yet. Returns true when
     * this call started a new load.
     */
    fun markRequested(slotKey: String): Boolean {
        val current = status(slotKey)
        if (current != HomeAdSlotStatus.NOT_REQUESTED) return false
        statuses[slotKey] = HomeAdSlotStatus.LOADING
        return true
    }

    fun markLoaded(slotKey: String) {
        // Late results for a slot not in LOADING are ignored.
        if (status(slotKey) == HomeAdSlotStatus.LOADING) {
            statuses[slotKey] = HomeAdSlotStatus.LOADED
        }
    }

    fun markFailed(slotKey: String) {
        if (status(slotKey) == HomeAdSlotStatus.LOADING) {
            statuses[slotKey] = HomeAdSlotStatus.FAILED
        }
    }
}
