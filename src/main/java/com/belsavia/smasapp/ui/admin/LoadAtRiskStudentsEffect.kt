/*
 * Loads the dashboard's at-risk student list, from the local cache when offline or by fetching
 * over the schedule agenda entries when online. It skips the load when the "at_risk" part was not
 * requested. It also skips when the cached source matches the current entries and offline flag and
 * this refresh token is already loaded. The finally block resets the loading flag and reports the
 * outcome to recordRerun, so both happen even on failure or cancellation.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private suspend fun CoroutineScope.LoadAtRiskStudentsEffect(
    overviewCache: AdminDashboardOverviewCacheState,
    isOfflineMode: Boolean,
    overviewLoads: AdminOverviewLoadTracker,
    overviewRefreshToken: Int,
    onGetCachedAtRiskStudents: suspend () -> List<AdminAtRiskStudentDto>,
    onSaveCachedAtRiskStudents: suspend (List<AdminAtRiskStudentDto>) -> Unit,
    scheduleAgendaEntries: AdminDashboardOverviewCacheState,
    atRiskRows: AdminDashboardOverviewCacheState,
    isLoadingAtRisk: AdminDashboardOverviewCacheState,
) {
    val sourceMatches =
        overviewCache.atRiskSource == scheduleAgendaEntries.scheduleAgendaEntries && overviewCache.atRiskSourceOffline == isOfflineMode
    // Because && binds tighter than ||, this reads as (sourceMatches and already loaded) or not
    // requested.
    if (sourceMatches && overviewLoads.isLoadedFor(overviewRefreshToken, "at_risk") || !overviewLoads.isRequested("at_risk")) return

    // Only a completed load refreshes the cached source and counts as loaded.
    var loaded = false
    try {
        // The loading flag is raised only when no rows are present, so a refresh leaves the
        // existing rows showing.
        isLoadingAtRisk.isLoadingAtRisk = atRiskRows.atRiskRows.isEmpty()
        if (isOfflineMode) {
            atRiskRows.atRiskRows = onGetCachedAtRiskStudents()
            loaded = true
        } else {
            val nextRows = fetchAtRiskStudents(scheduleAgendaEntries.scheduleAgendaEntries, 3)
            // Throws if the effect was cancelled during the fetch, before any rows are written or
            // saved.
            ensureActive()
            if (nextRows != null) {
                atRiskRows.atRiskRows = nextRows
                onSaveCachedAtRiskStudents(nextRows)
                loaded = true
            } else if (atRiskRows.atRiskRows.isEmpty()) {
                atRiskRows.atRiskRows = onGetCachedAtRiskStudents()
            }
        }

        // The source is recorded only on success, so a later run with the same entries still
        // retries after a failure.
        if (loaded) {
            overviewCache.atRiskSource = scheduleAgendaEntries.scheduleAgendaEntries
            overviewCache.atRiskSourceOffline = isOfflineMode
        }
    } finally {
        isLoadingAtRisk.isLoadingAtRisk = false
        // This runs with loaded=false after a failed fetch or a cancellation too.
        overviewCache.recordRerun(overviewRefreshToken, loaded, "at_risk")
    }
}
