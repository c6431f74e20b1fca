/*
 * Saves a batch of assessment scores for the admin gradebook through the admin API and keeps a
 * busy flag set for the whole call. On success it patches the cached score sheet with the returned
 * assessment and shows a toast. It then refreshes the consolidated gradebook for the selected
 * subject and reloads the open score sheet. A server rejection either forces logout on an
 * unauthorized status or shows a failure dialog. Any thrown exception switches to the offline path
 * below.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookBulkScoreSaveRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

class SaveAdminScoresSuspendLambda(
    private val showAdminSuccessToast: (String) -> Unit,
    private val refreshConsolidatedGradebook: suspend (String, Nothing?) -> Unit,
    private val loadAdminGradebookScoreSheet: suspend (Int) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Nothing?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val applyOfflineAssessmentScoreSheetUpdate: suspend (Int, AdminGradebookBulkScoreSaveRequest) -> Unit,
    private val localSyncRepository: LocalCacheStore,
        private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val isSavingAdminGradebookScores: MutableState<Boolean>,
    private val adminSelectedGradebookSubject: MutableState<String?>,
    private val adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentScoreSheetResponse?>,
){

    suspend operator fun invoke(assessmentId: Int, request: AdminGradebookBulkScoreSaveRequest) {
        isSavingAdminGradebookScores.value = true

        try {
            val response = AdminApiClient.adminApiService.submitAssessmentScores(assessmentId, request)
            val apiResponse = response.raw()
            val statusCode = apiResponse.code
            val body = response.body()
            // All three checks must pass: an HTTP success code, a parsed body, and that body's
            // success flag. A successful HTTP code whose body has success set to false still lands
            // in the failure branch.
            if (apiResponse.isSuccessful && body != null && body.success) {
                // The cache is patched only when the response carries an assessment and a score
                // sheet for this id is already cached; otherwise nothing is stored here.
                body.assessment?.let { updatedAssessment ->
                    localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)?.let { current ->
                        localSyncRepository.saveCachedAssessmentScoreSheet(assessmentId, current.copy(assessment = updatedAssessment))
                    }
                }
            } else {
                if (activity.isUnauthorizedStatus(statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                    // Returning here still runs the finally block, so the busy flag is cleared on
                    // every exit path.
                    return
                }
                showAdminFailureDialog(
                    adminFailureMessage(
                        body?.message,
                        response.errorBody()?.string(),
                        "Unable to save assessment scores ($statusCode)",
                    ),
                    "Save Scores Failed",
                )
                return
            }

            // The body is known to be non-null here, because every failure case has already
            // returned.
            showAdminSuccessToast(body.message ?: "Scores saved successfully.")
            // A null or blank subject skips the consolidated refresh.
            adminSelectedGradebookSubject.value
                ?.takeIf { it.isNotBlank() }
                ?.let { subjectCode -> refreshConsolidatedGradebook(subjectCode, null) }
            // Reloads only when a score sheet is currently held in state.
            if (adminGradebookScoreSheet.value != null) {
                loadAdminGradebookScoreSheet(assessmentId)
            }
        } catch (error: Exception) {
            // Offline: apply the scores locally and replace any queued save for this assessment
            applyOfflineAssessmentScoreSheetUpdate(assessmentId, request)
            // Ids are compared through toString on both sides. Deleting every earlier queued save
            // for this assessment leaves only the newest request in the queue.
            localSyncRepository.getPendingMutations("assessment")
                .filter {
                    it.payload["kind"]?.toString() == "admin_gradebook_scores_save" &&
                        it.payload["assessment_id"]?.toString() == assessmentId.toString()
                }
                .forEach { localSyncRepository.deleteMutation(it.id) }
            // The sync uuid is fixed per assessment; for example, assessment 42 gives
            // assessment-score-42.
            localSyncRepository.enqueueMutation(
                entityType = "assessment",
                entitySyncUuid = "assessment-score-$assessmentId",
                operation = "upsert",
                payload = mapOf(
                    "kind" to "admin_gradebook_scores_save",
                    "assessment_id" to assessmentId,
                    "subject_code" to adminSelectedGradebookSubject.value,
                    "scores" to request.scores.map {
                        mapOf(
                            "student_user_id" to it.student_user_id,
                            "raw_score" to it.raw_score,
                            "remarks" to it.remarks,
                        )
                    },
                ),
            )
            refreshAdminSyncSnapshot()
            // The offline path also ends with a toast rather than an error, worded as queued.
            showAdminSuccessToast("Assessment scores queued for sync.")
        } finally {
            isSavingAdminGradebookScores.value = false
        }
    }
}
