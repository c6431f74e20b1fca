/*
 * Loads a class's top-performers gradebook into a shared map keyed by class id, showing any cached
 * copy before refreshing from the server. Each successful fetch replaces the map entry and is
 * written back to the local cache. A status that MainActivity.isUnauthorizedStatus accepts forces
 * admin logout. Other statuses, thrown errors and timeouts fall back to the cache.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminSubjectGradebookResponse
import kotlinx.coroutines.withTimeoutOrNull
import java.net.SocketTimeoutException

internal class LoadTopPerformersGradebookCoroutine(
    private val activity: MainActivity,
    private val localSyncRepository: LocalCacheStore,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val topPerformersGradebookByClassId: MutableState<Map<String, AdminSubjectGradebookResponse>>,
    private val isLoadingTopPerformersGradebook: MutableState<Boolean>,
) {
    suspend operator fun invoke(classId: String, classLabel: String) {
        // The cache is read only when the class has no entry yet, and a failed read counts as no
        // cache, so it never blocks the refresh.
        if (topPerformersGradebookByClassId.value[classId] == null) {
            val cached = try {
                localSyncRepository.getCachedTopPerformersGradebook(classId)
            } catch (e: Throwable) {
                null
            }
            if (cached != null) {
                topPerformersGradebookByClassId.value = topPerformersGradebookByClassId.value + (classId to cached)
            }
        }
        // The spinner shows only when there is nothing to display for this class; with cached data
        // the refresh runs silently.
        isLoadingTopPerformersGradebook.value = topPerformersGradebookByClassId.value[classId] == null
        try {
            try {
                // A fetch taking over 10000 ms gives null, which becomes a SocketTimeoutException
                // and then a cache fallback.
                val response = withTimeoutOrNull(10000L) {
                    TopPerformersFetchCoroutine(classLabel, classId)
                } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
                val responseBody = response.body()
                if (response.isSuccessful && responseBody?.isSuccess == true) {
                    // A new map is assigned rather than mutated, so the state change is observed.
                    topPerformersGradebookByClassId.value = topPerformersGradebookByClassId.value + (classId to responseBody)
                    localSyncRepository.saveCachedTopPerformersGradebook(classId, responseBody)
                } else if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    val cached = localSyncRepository.getCachedTopPerformersGradebook(classId)
                    if (cached != null) {
                        topPerformersGradebookByClassId.value = topPerformersGradebookByClassId.value + (classId to cached)
                    }
                }
            } catch (e: Exception) {
                // On any failure, fall back to the locally cached gradebook.
                val cached = localSyncRepository.getCachedTopPerformersGradebook(classId)
                if (cached != null) {
                    topPerformersGradebookByClassId.value = topPerformersGradebookByClassId.value + (classId to cached)
                }
            }
        } finally {
            // Cleared in finally, so the loading flag resets even if a cache read in the fallback
            // throws.
            isLoadingTopPerformersGradebook.value = false
        }
    }
}
