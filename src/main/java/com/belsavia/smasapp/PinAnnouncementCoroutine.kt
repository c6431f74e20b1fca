/*
 * Pins or unpins an announcement on the server, then merges the returned item into the local admin
 * thread. On success, the item with the matching id is swapped in and the mutation version is
 * bumped. The thread is then cached under the trimmed username and active conversation, and a
 * refresh runs with false. A failing reply or any exception instead sets adminDashboardError to
 * the server message or a fixed fallback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.toAdminMessageThreadItem
import java.util.concurrent.atomic.AtomicLong

internal suspend fun pinAnnouncement(
    announcementId: Int,
    pinned: Boolean,
    adminThreadMutationVersion: AtomicLong,
    localSyncRepository: LocalCacheStore,
    refreshAdminMessages: suspend (Boolean) -> Unit,
    adminMessageThread: MutableState<List<AdminMessageThreadItem>>,
    adminSession: MutableState<AdminMobileSession?>,
    adminActiveConversation: MutableState<String?>,
    adminDashboardError: MutableState<String?>
) {
    val fallback = "Unable to update pinned message."
    try {
        val response = AdminApiClient.adminApiService.setAnnouncementPinned(
            announcementId,
            mapOf("pinned" to pinned)
        )
        // A null body, failing status, missing announcement or failed conversion all reach the run
        // block, which reports and returns.
        val item = response.body()
            ?.takeIf { response.isSuccessful }
            ?.announcement
            ?.toAdminMessageThreadItem()
            ?: run {
                adminDashboardError.value = response.body()?.message ?: fallback
                return
            }

        // Other ids are kept; if none matches, the list is unchanged.
        adminMessageThread.value = adminMessageThread.value.map {
            if (it.id == item.id) item else it
        }
        adminThreadMutationVersion.incrementAndGet()
        localSyncRepository.replaceAdminThread(
            adminSession.value?.adminUsername?.trim().orEmpty(),
            adminActiveConversation.value,
            adminMessageThread.value
        )
        refreshAdminMessages(false)
    } catch (error: Exception) {
        adminDashboardError.value = error.localizedMessage ?: fallback
    }
}
