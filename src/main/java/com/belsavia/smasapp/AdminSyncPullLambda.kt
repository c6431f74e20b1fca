/*
 * Pulls admin sync changes from the server page by page and applies them locally, resuming from a
 * per-admin change cursor kept in LocalCacheStore. The same local operations are sent with every
 * page request. isPullingAdminSync blocks a second pull while one runs and is cleared in finally.
 * If any pulled change is a quiz, the quizzes are refreshed once after paging ends. Errors reach
 * adminDashboardError only when showErrors is true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSession
import app.dto.SyncOperation
import app.dto.SyncPullRequestDto
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

internal class AdminSyncPullLambda(
    private val activity: MainActivity,
    private val localSyncRepository: LocalCacheStore,
    private val applyPulledSyncChanges: suspend (List<SyncOperation>) -> Unit,
    private val forceAdminSessionExpiredLogout: (reason: String?) -> Unit,
    private val refreshAdminQuizzes: suspend (forceRefresh: Boolean) -> Unit,
    private val adminSession: MutableState<AdminSession?>,
    private val isPullingAdminSync: MutableState<Boolean>,
    private val adminDashboardError: MutableState<String?>
) : suspend (List<SyncOperation>?, Boolean) -> Unit {
    override suspend fun invoke(localOperations: List<SyncOperation>?, showErrors: Boolean) {
        val adminUsername = adminSession.value?.adminUsername?.trim().orEmpty()
        if (adminUsername.isBlank()) return
        if (isPullingAdminSync.value) return
        isPullingAdminSync.value = true
        var shouldRefreshQuizzes = false
        try {
            // The cursor key is per normalized username, so each admin on the device resumes from
            // their own position.
            val pullKey = "admin_sync_pull_last_change_id_${MainActivity.normalizeKey(adminUsername)}"
            val peerNodeId = MainActivity.getOrCreateSyncPeerNodeId(activity)
            // A missing or non-numeric stored value starts the pull from change id 0.
            var sinceChangeId =
                localSyncRepository.getSyncState(pullKey)?.toLongOrNull() ?: 0L

            // Pages through server changes until the server reports no more.
            while (true) {
                val response = AdminApiClient.adminApiService.pullSync(
                    SyncPullRequestDto(
                        peerNodeId = peerNodeId,
                        operations = localOperations,
                        sinceChangeId = sinceChangeId,
                        limit = 100
                    )
                )

                val body = response.body()
                if (!response.isSuccessful || body == null || !body.success) {
                    // An unauthorized status forces logout and returns with no quiz refresh;
                    // finally still clears the pull flag.
                    if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                        forceAdminSessionExpiredLogout(null)
                        return
                    }
                    if (showErrors) {
                        adminDashboardError.value =
                            body?.message ?: response.errorBody()?.string() ?: "Sync pull failed (${response.code()})"
                    }
                    // Other failures stop paging but keep the pages already applied, and a pending
                    // quiz refresh still runs.
                    break
                }

                val changes = body.changes
                if (changes.any { it.entity_type.equals("quiz", ignoreCase = true) }) {
                    shouldRefreshQuizzes = true
                }
                // Changes are applied before the cursor is saved. If applying throws, the next
                // pull requests the same page again.
                applyPulledSyncChanges(changes)

                val nextChangeId = body.next_change_id
                // The cursor only moves forward. With 250 stored, a next_change_id of 200 leaves
                // it at 250, while 300 saves "300" at once, so a later failing page does not lose
                // it.
                if (nextChangeId > sinceChangeId) {
                    sinceChangeId = nextChangeId
                    localSyncRepository.saveSyncState(pullKey, sinceChangeId.toString())
                }

                // Stopping on an empty page also ends the loop if the server keeps reporting
                // has_more without sending changes.
                if (!body.has_more || changes.isEmpty()) {
                    break
                }
            }

            if (shouldRefreshQuizzes) {
                refreshAdminQuizzes(false)
            }
        } catch (e: Exception) {
            if (showErrors) {
                // Failures from the request, from applying changes or from the quiz refresh all
                // end here and stay silent unless showErrors is true.
                adminDashboardError.value = e.localizedMessage ?: "Unable to pull sync changes."
            }
        } finally {
            isPullingAdminSync.value = false
        }
    }
}
