/*
 * Loads the admin's message thread with one parent into shared Compose state, using the local
 * cache both as a first paint and as a fallback. A call shows cached rows if the thread is empty,
 * fetches from the server, and saves and applies the result only if no newer load or local
 * mutation happened meanwhile. An in-flight key drops duplicate loads of the same thread.
 * Unauthorized responses force a logout, and other failures fall back to the cache.
 */
package com.belsavia.smasapp

import app.dto.AdminMessageThreadItem

import app.dto.AdminSession
import com.belsavia.smasapp.ui.student.messages.normalizeUsername

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.matchesThread
import com.belsavia.smasapp.ui.admin.partitionByNonNegativeId
import com.belsavia.smasapp.ui.admin.threadKey
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

class AdminThreadLoader(
    private val adminThreadInFlightKey: AtomicReference<String>,
    private val activity: MainActivity,
    private val adminThreadLoadSeq: AtomicLong,
    private val adminThreadMutationVersion: AtomicLong,
    private val localSyncRepository: LocalCacheStore,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminSession: MutableState<AdminSession?>,
    private val adminMessageThread: MutableState<List<AdminMessageThreadItem>>,
    private val adminThreadConversationKey: MutableState<String>,
    private val adminActiveConversation: MutableState<String?>,
    private val adminThreadLoaded: MutableState<Boolean>,
    private val adminThreadLoadFailed: MutableState<Boolean>,
    private val adminThreadShownSinceOpen: MutableState<Boolean>,
    private val adminDisplayedLatestMessageIds: MutableState<Map<String, Int>>,
    private val adminDashboardError: MutableState<String?>
) {
    suspend operator fun invoke(
        targetParentUsername: String,
        showLoading: Boolean
    ) {
        val adminUsername = adminSession.value?.admin_username.orEmpty().trim()
        val requestedKey = normalizeUsername(targetParentUsername)
        // A second call for the same normalized parent while one is in flight returns at once
        // without touching state.
        if (adminThreadInFlightKey.get() == requestedKey) return

        // The cache prefill runs only when nothing is shown yet and the requested thread is still
        // the selected conversation; a cache read that throws is ignored.
        if (adminMessageThread.value.isEmpty()) {
            val cachedRoster = runCatching {
                localSyncRepository.getCachedAdminThread(adminUsername, targetParentUsername)
            }.getOrNull()

            if (
                !cachedRoster.isNullOrEmpty() &&
                adminMessageThread.value.isEmpty() &&
                threadKey(targetParentUsername) == adminThreadConversationKey.value
            ) {
                adminMessageThread.value = cachedRoster.partitionByNonNegativeId { it.id }
            }
        }
        adminThreadInFlightKey.set(requestedKey)
        // Taken before the request so the later check can tell whether another load started, or
        // the thread was changed locally, while this one waited for the server.
        val requestToken = adminThreadLoadSeq.incrementAndGet()
        val mutationVersionAtStart = adminThreadMutationVersion.get()

        try {
            val response = AdminApiClient.getAdminApiService().getMessageThread(targetParentUsername)
            val payload = response.body()

            if (response.isSuccessful && payload?.success == true) {
                val serverRows = payload.messages.orEmpty().map { m ->
                    sanitizeRecord(m)
                }.partitionByNonNegativeId { it.id }

                // Only the newest request with no local mutations since it started may apply its result.
                val isLatestRequest = requestToken == adminThreadLoadSeq.get() &&
                    mutationVersionAtStart == adminThreadMutationVersion.get()
                // Stale results are neither cached nor shown.
                if (isLatestRequest) {
                    localSyncRepository.saveMessageThread(
                        adminUsername = adminUsername,
                        parentUsername = targetParentUsername,
                        messages = serverRows
                    )
                }

                val normalizedTarget = normalizeUsername(targetParentUsername)
                val normalizedActive = normalizeUsername(adminActiveConversation.value)
                // The result of matchesThread, given the target, the conversation key and the
                // active conversation, decides whether rows are applied.
                val selectedParent = matchesThread(targetParentUsername, adminThreadConversationKey.value, adminActiveConversation.value)
                // Rows with negative ids already in the thread are added to the server rows so a
                // refresh does not drop them.
                val preservedLocalPending =
                    adminMessageThread.value.filter { it.id < 0 }

                val finalRows = if (preservedLocalPending.isNotEmpty()) {
                    (serverRows + preservedLocalPending).partitionByNonNegativeId { it.id }
                } else {
                    serverRows
                }

                if (isLatestRequest && selectedParent) {
                    if (finalRows != adminMessageThread.value) {
                        adminMessageThread.value = finalRows
                    }
                    adminThreadLoaded.value = true
                    adminThreadLoadFailed.value = false

                    // The displayed-maximum bookkeeping runs only when the target is the active
                    // conversation.
                    if (normalizedTarget.isNotBlank() && normalizedTarget == normalizedActive) {
                        adminThreadShownSinceOpen.value = true
                        // Only positive ids count: server ids 3, 7 and -1 give 7; with a stored 9
                        // the entry stays 9, so it never decreases, and no positive ids give 0.
                        val serverMaxId = serverRows.filter { it.id > 0 }.maxOfOrNull { it.id } ?: 0
                        val previousMaxId = adminDisplayedLatestMessageIds.value[normalizedTarget] ?: 0
                        adminDisplayedLatestMessageIds.value = adminDisplayedLatestMessageIds.value + (
                                normalizedTarget to maxOf(serverMaxId, previousMaxId)
                                )
                    }

                }
            } else if (activity.isUnauthorizedStatus(response.code())) {
                // Returns without touching thread state; the finally block still releases the
                // in-flight key.
                forceAdminSessionExpiredLogout(null)
                return
            } else {
                // This cache read is not wrapped, so if it throws, the catch block below runs and
                // reads the cache again.
                val cachedFallback = localSyncRepository.getCachedAdminThread(
                    adminUsername = adminUsername,
                    parentUsername = targetParentUsername
                )?.partitionByNonNegativeId { it.id }
                val isSelectedThread = threadKey(targetParentUsername) == adminThreadConversationKey.value
                if (isSelectedThread && !cachedFallback.isNullOrEmpty() && adminMessageThread.value.isEmpty()) {
                    adminMessageThread.value = cachedFallback
                }
                // Failure is flagged only when this thread is selected, has never loaded and still
                // shows no rows, so a failed refresh keeps earlier content.
                if (isSelectedThread && !adminThreadLoaded.value && adminMessageThread.value.isEmpty()) {
                    adminThreadLoadFailed.value = true
                }
                if (cachedFallback.isNullOrEmpty() && showLoading) {
                    // The message comes from the payload, then the raw error body, then a generic
                    // text with the status code, e.g. (500); calls with showLoading false, or with
                    // cached rows, set no error.
                    adminDashboardError.value =
                        payload?.message ?: response.errorBody()?.string() ?: "Unable to load message thread (${response.code()})"
                }
            }


        } catch (error: Exception) {

            // runCatching keeps a cache error from escaping the handler; the recovery steps match
            // the unsuccessful-response branch.
            val cachedFallback = runCatching {
                localSyncRepository.getCachedAdminThread(adminUsername, targetParentUsername)
            }.getOrNull()?.partitionByNonNegativeId { it.id }
            val isSelectedThread = threadKey(targetParentUsername) == adminThreadConversationKey.value
            if (isSelectedThread && !cachedFallback.isNullOrEmpty() && adminMessageThread.value.isEmpty()) {
                adminMessageThread.value = cachedFallback
            }
            if (isSelectedThread && !adminThreadLoaded.value && adminMessageThread.value.isEmpty()) {
                adminThreadLoadFailed.value = true
            }
            if (cachedFallback.isNullOrEmpty() && showLoading) {
                adminDashboardError.value = error.localizedMessage ?: "Unable to load message thread."
            }

        } finally {

            // Release the in-flight key only while it still belongs to this request.
            while (true) {

                // compareAndSet compares by reference, so it clears the key only while the key is
                // still the string object this call stored.
                if (adminThreadInFlightKey.compareAndSet(requestedKey, null)) {

                    break

                }

                // Another load has replaced the key, so that load releases it instead.
                if (adminThreadInFlightKey.get() !== requestedKey) {

                    break

                }

            }

        }

    }

}
