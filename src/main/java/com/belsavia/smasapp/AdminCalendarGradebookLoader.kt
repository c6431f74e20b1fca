/*
 * Loads a subject's class gradebook into Compose state in two stages: a locally cached copy is
 * shown first, then replaced by the server's answer if that succeeds. Failed, timed-out or
 * rejected requests leave the cached copy in place, and an unauthorized status forces a
 * session-expired logout instead.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminSubjectGradebookResponse
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeoutOrNull

class AdminCalendarGradebookLoader(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val localSyncRepository: LocalCacheStore,
    private val adminCalendarGradebook: MutableState<AdminSubjectGradebookResponse?>,
    private val isLoadingAdminCalendarGradebook: MutableState<Boolean>,
) {
    suspend operator fun invoke(subjectId: String, classId: String) {
        // Show the locally cached gradebook first, then refresh it from the server.
        val cached =
            runCatching {
                // Any cache read error becomes null through runCatching, and a missing subject
                // gradebook falls back to the class's top-performers gradebook.
                localSyncRepository.getCachedSubjectGradebook(subjectId, classId)
                    ?: localSyncRepository.getCachedTopPerformersGradebook(classId)
            }.getOrNull()
        adminCalendarGradebook.value = cached
        val hasVisibleSnapshot = cached != null
        // The loading flag is raised only when nothing is on screen: with a cached copy it stays
        // false, and with none it stays true until the finally block.
        isLoadingAdminCalendarGradebook.value = !hasVisibleSnapshot
        try {
            val fresh =
                withTimeoutOrNull(10000L) {
                    AdminApiClient.getAdminApiService().getSubjectGradebook(subjectId, classId)
                } ?: throw SocketTimeoutException("SMAS didn't answer in time.")
            val body = fresh.body()
            if (fresh.isSuccessful && body != null && body.success) {
                adminCalendarGradebook.value = body
            } else if (activity.isUnauthorizedStatus(fresh.code())) {
                forceAdminSessionExpiredLogout(null)
            } else {
                adminCalendarGradebook.value = cached
            }
        } catch (exception: Exception) {
            // A timeout reaches here as SocketTimeoutException. Cancellation is rethrown so the
            // coroutine still stops, while every other failure falls back to the cached copy.
            if (exception is CancellationException) throw exception
            adminCalendarGradebook.value = cached
        } finally {
            isLoadingAdminCalendarGradebook.value = false
        }
    }
}
