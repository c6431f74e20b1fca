/*
 * Restores an archived gradebook assessment through the admin API, and queues a sync mutation
 * instead when the request throws. On success it shows a toast and, if a non-blank subject is
 * selected, reloads both the consolidated gradebook and the archived list. An unauthorized status
 * forces logout. Any other failure shows a dialog built from the body message, the error body and
 * a fallback that carries the HTTP code. In the exception path, earlier queued restores for the
 * same assessment are deleted before a new one is enqueued, so repeated offline attempts do not
 * pile up duplicates.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun restoreAssessmentAction(
    assessmentId: Int,
    showAdminSuccessToast: (String) -> Unit,
    refreshConsolidatedGradebook: suspend (String?, String?) -> Unit,
    refreshArchivedGradebookAssessments: suspend (String?) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    localSyncRepository: LocalCacheStore,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    adminSelectedGradebookSubject: MutableState<String?>
) {
    try {
        val restoreResponse = AdminApiClient.getAdminApiService().restoreAdminGradebookAssessment(assessmentId)
        val restoreHttpCode = restoreResponse.code()
        val restoreBody = restoreResponse.body()
        // Both HTTP success and success == true in the body are required, so a 2xx with a null
        // body or a false flag falls through to the later checks.
        if (restoreResponse.isSuccessful && restoreBody?.success == true) {
            showAdminSuccessToast(
                restoreBody.message
                    ?: "Assessment restored successfully."
            )
            // A null or blank subject skips both reloads.
            adminSelectedGradebookSubject.value?.takeIf { it.isNotBlank() }?.let { selectedSubject ->
                refreshConsolidatedGradebook(selectedSubject, null)
                refreshArchivedGradebookAssessments(selectedSubject)
            }
            return
        }
        // An unauthorized code logs the session out instead of showing the failure dialog.
        if (MainActivity.isUnauthorizedStatus(activity, restoreHttpCode)) {
            forceAdminSessionExpiredLogout(null)
            return
        }
        showAdminFailureDialog(
            adminFailureMessage(
                restoreBody?.message,
                restoreResponse.errorBody()?.string(),
                "Assessment restore failed ($restoreHttpCode)"
            ),
            "Restore Assessment Failed"
        )
    } catch (e: Exception) {
        // Offline or failed request: replace any queued restore for this assessment with a fresh one.
        localSyncRepository.getPendingMutations("assessment")
            .filter { task ->
                task.payload["kind"]?.toString() == "admin_gradebook_assessment_restore" &&
                    task.payload["assessment_id"]?.toString() == assessmentId.toString()
            }
            .forEach { task ->
                localSyncRepository.deleteMutation(task.id)
            }
        // The entity key joins "assessment-" and the ID, so ID 42 gives "assessment-42". The
        // subject code is null if no subject is selected.
        localSyncRepository.enqueueMutation(
            "assessment",
            "assessment-$assessmentId",
            "update",
            mapOf(
                "kind" to "admin_gradebook_assessment_restore",
                "assessment_id" to assessmentId,
                "subject_code" to adminSelectedGradebookSubject.value
            )
        )
        // The snapshot is refreshed after the enqueue so it includes the new task, and only the
        // archived list is reloaded here.
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Assessment restore queued for sync.")
        adminSelectedGradebookSubject.value?.takeIf { it.isNotBlank() }?.let { selectedSubject ->
            refreshArchivedGradebookAssessments(selectedSubject)
        }
    }
}
