/*
 * Uploads the signed-in admin's locally stored task grade drafts to the server one by one and
 * deletes each draft once the server confirms it. Returns true only if at least one draft was
 * synced, and false at once when there is no admin or no pending draft. An unauthorized response
 * logs the admin out and returns false even if earlier drafts were synced.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminMobileSession
import app.dto.AdminTaskGradeRequest

class SyncAdminRecordsCoroutine(
    private val localSyncRepository: LocalCacheStore,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
) : suspend () -> Boolean {
    override suspend operator fun invoke(): Boolean {
            val admin = adminSession.value?.adminUsername?.trim().orEmpty()
            if (admin.isBlank()) return false
            val pending = localSyncRepository.getPendingEducatorTaskGradeDrafts(admin)
            if (pending.isEmpty()) return false
            var hadSyncSuccess = false

            // Any failure stops the sync; records synced so far still count.
            try {
            for (item in pending) {
            // A score text that is blank or not a number is sent as a null score rather than
            // failing.
            val scorePayload = item.scoreText.trim().toDoubleOrNull()
            val response = AdminApiClient.adminApiService.gradeSubmission(
            taskId = item.taskId,
                        submissionId = item.submissionId,
            AdminTaskGradeRequest(
                        score = scorePayload,
                        feedback = item.feedback,
                    ),
                )
            val body = response.body()

                // Other failed responses keep the draft for a later sync, and the loop moves on to
                // the next one.
                if (response.isSuccessful && body?.success == true) {
                        localSyncRepository.deleteEducatorTaskGradeDraft(
                        ownerAdminUsername = item.ownerAdminUsername,
                        taskId = item.taskId,
                        submissionId = item.submissionId,
                        )
                    hadSyncSuccess = true
                } else if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return false
                }
                }
            } catch (e: Exception) {
            }
            return hadSyncSuccess
    }
}
