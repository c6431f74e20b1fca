/*
 * Archives one assessment through the admin API and reports the outcome only through the callbacks
 * it receives. On success it shows a toast and, if a non-blank subject is selected, refreshes that
 * subject's consolidated gradebook and archived list. An unauthorized status forces a
 * session-expired logout, and any other failure shows a dialog. If the call throws, it replaces
 * any queued archive for this assessment with a fresh mutation, then refreshes the sync snapshot.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun ArchiveAssessmentCoroutine(
    assessmentId: Int,
    activity: MainActivity,
    showAdminSuccessToast: (String) -> Unit,
    refreshConsolidatedGradebook: suspend (String, String?) -> Unit,
    refreshArchivedGradebookAssessments: suspend (String) -> Unit,
    forceAdminSessionExpiredLogout: (Throwable?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    localSyncRepository: LocalCacheStore,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    adminSelectedGradebookSubject: MutableState<String?>
) {
    try {
        val response = AdminApiClient.adminApiService.archiveAssessment(assessmentId)
        val status = response.code()
        val body = response.body()
        val error = response.errorBody()
        if (response.isSuccessful && body?.success == true) {
            showAdminSuccessToast(body.message ?: "Assessment archived successfully.")
            // A null selected subject returns right after the toast and skips both refreshes.
            val subjectCode = adminSelectedGradebookSubject.value ?: return
            if (subjectCode.isNotBlank()) {
                refreshConsolidatedGradebook(subjectCode, null)
                refreshArchivedGradebookAssessments(subjectCode)
            }
            return
        }
        // This check runs only when the success test fails, so a successful response never
        // triggers the logout.
        if (MainActivity.isUnauthorizedStatus(activity, status)) {
            forceAdminSessionExpiredLogout(null)
            return
        }
        showAdminFailureDialog(
            adminFailureMessage(
                body?.message,
                error?.string(),
                "Assessment archive failed ($status)"
            ),
            "Archive Assessment Failed"
        )
    } catch (_: Exception) {
        // Offline fallback: drop any queued archive for this assessment and queue a fresh one.
        localSyncRepository.getPendingMutations("assessment")
            .filter {
                // Both payload values are compared as strings, so a stored assessment_id matches
                // whether it was saved as a number or as text. Deleting the matches first leaves
                // one queued archive of this kind for the assessment.
                it.payload["kind"]?.toString() == "admin_gradebook_assessment_archive" &&
                    it.payload["assessment_id"]?.toString() == assessmentId.toString()
            }
            .forEach { localSyncRepository.deleteMutation(it.id) }
        localSyncRepository.enqueueMutation(
            "assessment",
            "assessment-$assessmentId",
            "update",
            mapOf(
                "kind" to "admin_gradebook_assessment_archive",
                "assessment_id" to assessmentId,
                "subject_code" to adminSelectedGradebookSubject.value
            )
        )
        // The snapshot refreshes before the toast. Offline, only the archived list is refreshed,
        // not the consolidated gradebook.
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Assessment archive queued for sync.")
        adminSelectedGradebookSubject.value?.takeIf { it.isNotBlank() }
            ?.let { refreshArchivedGradebookAssessments(it) }
    }
}
