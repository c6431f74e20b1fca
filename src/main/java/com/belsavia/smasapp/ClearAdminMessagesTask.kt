/*
 * Clears admin announcement threads on the server, then mirrors the result into Compose state and
 * the local cache. A null recipient clears every thread, while a named recipient clears only that
 * thread, and the on-screen thread is emptied only when it is the active conversation. Each
 * in-memory clear bumps the shared mutation version before the cache write, and a refresh with
 * false then reloads the messages. The clearing flag stays set for the whole call and is reset in
 * finally, and any failure is written to the dashboard error state.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem
import app.dto.AdminMobileSession
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicLong

class ClearAdminMessagesTask(
    private val recipientUsername: String?,
    private val adminThreadMutationVersion: AtomicLong,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminMessages: suspend (Boolean) -> Unit,
    private val isClearingAdminMessages: MutableState<Boolean>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val adminActiveConversation: MutableState<String?>,
    private val adminMessageThread: MutableState<List<AdminMessageThreadItem>>,
    private val adminDashboardError: MutableState<String?>
) {

    suspend fun clearAdminMessages() {
        isClearingAdminMessages.value = true
        try {
            val response = AdminApiClient.getAdminApiService().clearAdminAnnouncements(recipientUsername)
            if (response.isSuccessful && response.body()?.success == true) {
                // With no session the admin username is empty, and that empty value is still
                // passed to the cache calls.
                val adminUsername = adminSession.value?.adminUsername?.trim().orEmpty()
                val emptyThread = emptyList<AdminMessageThreadItem>()
                if (recipientUsername == null) {
                    adminMessageThread.value = emptyThread
                    adminThreadMutationVersion.incrementAndGet()
                    localSyncRepository.clearAllAdminThreads(adminUsername)
                } else {
                    if (adminActiveConversation.value == recipientUsername) {
                        adminMessageThread.value = emptyThread
                        adminThreadMutationVersion.incrementAndGet()
                    }
                    localSyncRepository.replaceAdminThread(adminUsername, recipientUsername, emptyThread)
                }
                refreshAdminMessages(false)
                // Returning here skips the error assignment below, but finally still resets the
                // clearing flag.
                return
            }
            adminDashboardError.value = response.body()?.message ?: "Unable to clear messages."
        } catch (error: Exception) {
            adminDashboardError.value = error.localizedMessage ?: "Unable to clear messages."
        } finally {
            isClearingAdminMessages.value = false
        }
    }
}
