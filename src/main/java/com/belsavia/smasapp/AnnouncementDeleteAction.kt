/*
 * Deletes one announcement on the server, then removes it from the in-memory admin thread and the
 * local cache before starting a refresh. Failures, whether from the response or from an exception,
 * go into the shared dashboard error state instead of being thrown.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import java.util.concurrent.atomic.AtomicLong

class AnnouncementDeleteAction(
    private val announcementId: Int,
    private val adminThreadMutationVersion: AtomicLong,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
    private val adminMessageThread: MutableState<List<AdminMessageThreadItem>>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val adminActiveConversation: MutableState<String?>,
    private val adminDashboardError: MutableState<String?>,
) {
    suspend operator fun invoke() {
        val fallbackMessage = "Unable to delete message."
        try {

            val response = AdminApiClient.getAdminApiService().deleteAdminAnnouncement(announcementId)
            // A 2xx status is not enough on its own: the body must also report success true. A
            // missing body therefore counts as a failure.
            if (!response.isSuccessful || response.body()?.success != true) {

                val errorMsg: String? = response.body()?.message

                adminDashboardError.value = errorMsg ?: fallbackMessage
                return
            }

            val existingMessages = adminMessageThread.value
            adminMessageThread.value = existingMessages.filter {
                it.id != announcementId
            }
            // Incremented only after the filtered list is in place, so the counter changes once
            // for each successful delete.
            adminThreadMutationVersion.incrementAndGet()
            // The cache entry is keyed by the trimmed admin username, which is empty when there is
            // no session, and by the active conversation. It stores the already filtered list.
            localSyncRepository.replaceAdminThread(
                adminSession.value?.adminUsername?.trim().orEmpty(),
                adminActiveConversation.value,
                adminMessageThread.value,
            )

            refreshAdminMessages(false)
        } catch (error: Exception) {
            adminDashboardError.value = error.localizedMessage ?: fallbackMessage
        }
    }
}
