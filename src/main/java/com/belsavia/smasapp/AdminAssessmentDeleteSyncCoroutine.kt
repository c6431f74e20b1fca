/*
 * Asks the server to delete an assessment. If the request throws, it removes the assessment from
 * the local cache instead and queues a delete mutation for a later sync. If the server answers but
 * rejects the delete, an unauthorized status logs the admin out. Any other rejection shows a
 * failure dialog and leaves the cache untouched. On success the cached score sheet is dropped and
 * the selected subject's consolidated gradebook is refreshed, once right away and again through
 * the callback given to showAdminMovedToRecycleBin.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun AdminAssessmentDeleteSyncCoroutine(localSyncRepository: LocalCacheStore, showAdminMovedToRecycleBin: (Any?, suspend () -> Unit) -> Unit, refreshConsolidatedGradebook: suspend (String, Any?) -> Unit, activity: MainActivity, forceAdminSessionExpiredLogout: (String?) -> Unit, showAdminFailureDialog: (String, String) -> Unit, adminFailureMessage: (String?, String?, String) -> String, updateCachedSubjectGradebookAssessment: suspend (String, String?, (Int) -> Boolean) -> Unit, refreshAdminSyncSnapshot: suspend () -> Unit, showAdminSuccessToast: (String) -> Unit, selectedGradebookSubject: MutableState<String?>, selectedGradebookClassId: MutableState<String?>, assessmentId: Int) {
    try {
        val response = AdminApiClient.adminApiService.deleteAssessment(assessmentId)
        val rawResponse = response.raw()
        val code = rawResponse.code
        val body = response.body()
        // A 2xx status is not enough on its own: a missing body or a body whose success flag is
        // false also counts as a failure.
        if (!rawResponse.isSuccessful || body == null || !body.success) {
            if (MainActivity.isUnauthorizedStatus(activity, code)) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            // The body message, the error body text and a fallback carrying the status code, such
            // as "Assessment delete failed (500)", go to adminFailureMessage, which picks the text
            // to show.
            val userMessage = adminFailureMessage(body?.message, response.errorBody()?.string(), "Assessment delete failed ($code)")
            showAdminFailureDialog(userMessage, "Delete Assessment Failed")
            return
        }
        localSyncRepository.deleteCachedAssessmentScoreSheet(assessmentId)
        val subjectCode = selectedGradebookSubject.value ?: ""
        showAdminMovedToRecycleBin(body) {
            // The subject is read before the dialog is shown. A blank subject skips this refresh
            // and the one below.
            if (subjectCode.isNotBlank()) {
                refreshConsolidatedGradebook(subjectCode, null)
            }
        }
        if (subjectCode.isNotBlank()) {
            refreshConsolidatedGradebook(subjectCode, null)
        }
    } catch (e: Exception) {
        // The request failed: remove the assessment locally and queue the delete for a later sync
        val subjectCode = selectedGradebookSubject.value ?: ""
        // The predicate matches only the deleted id, so the cached gradebook loses just this
        // assessment.
        updateCachedSubjectGradebookAssessment(subjectCode, selectedGradebookClassId.value) { id -> id == assessmentId }
        localSyncRepository.deleteCachedAssessmentScoreSheet(assessmentId)
        // Deletes already queued for this same assessment are removed first, so only one delete
        // for it stays in the queue.
        val staleOperations = localSyncRepository.getPendingMutations("assessment").filter { operation ->
            operation.payload["kind"]?.toString() == "admin_gradebook_assessment_delete" &&
                operation.payload["assessment_id"]?.toString() == assessmentId.toString()
        }
        for (operation in staleOperations) {
            localSyncRepository.deleteMutation(operation.id)
        }
        val payloadMap = mapOf("kind" to "admin_gradebook_assessment_delete", "assessment_id" to assessmentId, "subject_code" to subjectCode)
        localSyncRepository.enqueueMutation("assessment", "assessment-$assessmentId", "delete", payloadMap)
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Assessment delete queued for sync.")
    }
}
