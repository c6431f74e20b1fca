/*
 * Compares the schedule list last seen, kept in slot 0 of a one-element array, with the
 * dashboard's current settings groups. It clears the at-risk agenda caches when the two differ.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminClassScheduleItem

internal fun observeScheduleChanges(lastObservedSchedules: Array<List<AdminClassScheduleItem>?>, dashboard: AdminDashboardContract, overviewCache: AdminDashboardState) {
    val prev = lastObservedSchedules[0]
    val currentRaw = dashboard.getSettingsGroups()
    // Nothing is invalidated on the first call or when the previous list was empty.
    if (prev != null && !prev.isEmpty()) {
        if (prev != currentRaw) {
            // Schedule data changed — invalidate the at-risk agenda caches.
            overviewCache.invalidateAgendaAtRisk()
        }
    }
    // Slot 0 is refreshed on every call, so the next call compares against this one.
    lastObservedSchedules[0] = dashboard.getSettingsGroups()
}
