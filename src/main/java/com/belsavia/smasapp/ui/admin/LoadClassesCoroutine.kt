/*
 * Produces the admin overview's schedule entries by pairing the structured schedule settings with
 * the educator's classes. If no reload is due, it only re-pairs the classes it already holds, and
 * only when the settings changed. Otherwise it fetches classes from the server or falls back to
 * the owner admin's cached classes. It then updates the dashboard state and records whether fresh
 * server data arrived.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.ui.schedule.ScheduleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull

internal class LoadClassesCoroutine(
    private val overviewLoads: OverviewLoads,
    private val overviewRefreshToken: Int,
    private val overviewCache: AdminDashboardState,
    private val structuredScheduleSettings: List<AdminClassScheduleItem>,
    private val ownerAdminUsername: String,
    private val onReplaceEducatorClasses: suspend (String, List<EducatorClassItem>) -> Unit,
    private val onGetCachedEducatorClasses: suspend (String) -> List<EducatorClassItem>,
    private val currentActiveClasses: AdminDashboardState,
    private val authoritativeScheduleEntries: AdminDashboardState,
    private val isLoadingAuthoritativeSchedule: AdminDashboardState
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!overviewLoads.shouldRefresh(overviewRefreshToken, "classes")) {
            // Skipping while a load is in flight leaves the pairing to that load, and comparing
            // the settings avoids redoing a pairing that has not changed.
            if (!overviewLoads.isInFlight() &&
                overviewCache.authoritativeSettings != structuredScheduleSettings
            ) {
                authoritativeScheduleEntries.authoritativeScheduleEntries =
                    ScheduleUtils.pairSchedulesWithClasses(structuredScheduleSettings, currentActiveClasses.currentActiveClasses)
                overviewCache.authoritativeSettings = structuredScheduleSettings
            }
            return
        }

        // Only classes loaded from the server count as a fresh result; the cached fallback does not.
        var loadedFromServer = false
        try {
            // The loading flag is raised only when there are no entries yet, so a refresh keeps
            // the existing entries on screen.
            isLoadingAuthoritativeSchedule.isLoadingAuthoritativeSchedule =
                authoritativeScheduleEntries.authoritativeScheduleEntries.isEmpty()
            // A thrown error, a 10-second timeout, an HTTP failure or a body whose success flag is
            // not true all yield null here.
            var loadedCurrentClasses = runCatching {
                withTimeoutOrNull(10_000L) { RetrofitClient.apiService.getEducatorClasses() }
            }.getOrNull()?.takeIf { response ->
                response.isSuccessful && response.body()?.success == true
            }?.body()?.classes

            // runCatching also catches cancellation, so this check rethrows it if the scope was
            // cancelled during the request.
            coroutineScope.ensureActive()

            val serverClassesLoaded = loadedCurrentClasses != null
            if (loadedCurrentClasses != null) {
                // A blank owner name skips writing the server classes to the cache.
                if (!ownerAdminUsername.isBlank()) {
                    onReplaceEducatorClasses(ownerAdminUsername, loadedCurrentClasses)
                }
            } else {
                loadedCurrentClasses = onGetCachedEducatorClasses(ownerAdminUsername)
            }

            coroutineScope.ensureActive()

            currentActiveClasses.currentActiveClasses = loadedCurrentClasses
            authoritativeScheduleEntries.authoritativeScheduleEntries =
                ScheduleUtils.pairSchedulesWithClasses(structuredScheduleSettings, loadedCurrentClasses)
            overviewCache.authoritativeSettings = structuredScheduleSettings
            loadedFromServer = serverClassesLoaded
        } finally {
            isLoadingAuthoritativeSchedule.isLoadingAuthoritativeSchedule = false
            // This runs even after cancellation or an error, so the loading flag is always cleared
            // and such a run is recorded as not loaded from the server.
            overviewCache.recordRerun(overviewRefreshToken, loadedFromServer, "classes")
        }
    }
}
