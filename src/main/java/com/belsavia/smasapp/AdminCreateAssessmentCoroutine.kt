/*
 * Creates a gradebook assessment by trying the admin API first and falling back to a create queued
 * for later sync. invoke sends the request, and handleOnline processes the reply: it updates the
 * cached subject gradebook, the selected-subject Compose state and a seeded score sheet, then
 * shows a toast or a failure dialog. When the call throws, or handling an unconfirmed reply
 * throws, createOffline builds a placeholder assessment with a temporary id. It writes that
 * placeholder to the local cache, enqueues an insert mutation and refreshes the sync snapshot. The
 * MutableState fields are shared UI state, read as fallbacks and written only when the created
 * assessment belongs to the selected subject.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminGradebookAssessmentCreateRequest
import app.dto.AdminGradebookAssessmentMutationResponse
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse
import retrofit2.Response

class AdminCreateAssessmentCoroutine(
    private val showAdminSuccessToast: (String) -> Unit,
    private val refreshConsolidatedGradebook: suspend (String, AdminSubjectGradebookAssessmentItem?) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Nothing?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val buildOfflineAssessmentId: () -> Number,
    private val updateCachedSubjectGradebookAssessment: suspend (String, String?, Any) -> Unit,
    private val localSyncRepository: LocalCacheStore,
    private val refreshAdminSyncSnapshot: suspend () -> Unit,
    private val adminSelectedGradebookClassId: MutableState<String?>,
    private val adminSelectedGradebookSubject: MutableState<String?>,
    private val adminSubjectGradebook: MutableState<AdminSubjectGradebookResponse?>,
    private val adminGradebookRows: MutableState<List<AdminGradebookResultRow>>,
) {
    /**
     * Each request ends handled either online or offline, never both; the offline path runs when
     * there is no reply or when handleOnline returns false.
     */
    suspend operator fun invoke(request: AdminGradebookAssessmentCreateRequest) {
        // Any exception from the network call, such as a connection failure, becomes null so the
        // create is queued offline.
        val apiResult = try {
            AdminApiClient.getAdminApiService().createAdminGradebookAssessment(request)
        } catch (e: Exception) {
            null
        }

        if (apiResult != null && handleOnline(request, apiResult)) {
            return
        }

        createOffline(request)
    }

    // Returns false when handling a reply that did not confirm the create fails, so the caller queues the create offline.
    private suspend fun handleOnline(
        request: AdminGradebookAssessmentCreateRequest,
        apiResult: Response<AdminGradebookAssessmentMutationResponse>,
    ): Boolean {
        return try {
            val status = apiResult.code()
            val body = apiResult.body()
            // A confirmed create needs both a 2xx HTTP code and success == true in the body.
            if (apiResult.isSuccessful && body?.success == true) {
                val assessment = body.assessment
                // A confirmed create with no assessment in the body skips the cache and state
                // updates but still shows the toast and refreshes.
                if (assessment != null) {
                    // A request without class_id targets the class currently selected in the
                    // gradebook.
                    val targetClassId = request.class_id ?: adminSelectedGradebookClassId.value
                    updateCachedSubjectGradebookAssessment(request.subject_code, targetClassId, AssessmentReplacer(assessment))
                    updateSubjectState(request, assessment)
                    // The empty score sheet is seeded only when the server returned an id to key
                    // it by.
                    assessment.assessment_id?.let { assessmentId ->
                        localSyncRepository.saveCachedAssessmentScoreSheet(
                            assessmentId,
                            AdminGradebookAssessmentScoreSheetResponse(
                                success = true,
                                assessment = assessment,
                                students = emptyList(),
                                student_count = 0,
                            ),
                        )
                    }
                }

                showAdminSuccessToast(body.message ?: "Assessment created successfully.")
                // A blank subject code in the request falls back to the selected subject; if both
                // are blank, no refresh happens.
                val subjectCode = request.subject_code.trim().ifBlank { adminSelectedGradebookSubject.value.orEmpty() }
                if (subjectCode.isNotBlank()) {
                    adminSelectedGradebookSubject.value = subjectCode
                    refreshConsolidatedGradebook(subjectCode, assessment)
                }
                return true
            }

            // An unauthorized status logs the admin out and returns true, so a rejected session
            // never queues an offline copy.
            if (activity.isUnauthorizedStatus(status)) {
                forceAdminSessionExpiredLogout(null)
                return true
            }

            // Any other rejection shows a dialog and also returns true, so a create the server
            // refused is not retried through the sync queue.
            showAdminFailureDialog(
                adminFailureMessage(
                    body?.message,
                    apiResult.errorBody()?.string(),
                    "Assessment create failed ($status)",
                ),
                "Create Assessment Failed",
            )
            true
        } catch (e: Exception) {
            // If an exception occurs after the server confirmed the create, this returns true to
            // avoid queuing a duplicate; otherwise it returns false so the create goes offline.
            apiResult.isSuccessful && apiResult.body()?.success == true
        }
    }

    private fun updateSubjectState(
        request: AdminGradebookAssessmentCreateRequest,
        assessment: AdminSubjectGradebookAssessmentItem,
    ) {
        val subjectCode = request.subject_code.trim()
        // The in-memory gradebook changes only when the new assessment's subject matches the
        // selected subject, ignoring case.
        if (subjectCode.isBlank() || !adminSelectedGradebookSubject.value.equals(subjectCode, ignoreCase = true)) {
            return
        }
        // An entry with the same assessment_id is removed before the new one is appended, so
        // repeated creates replace rather than duplicate, and the list is re-sorted.
        adminSubjectGradebook.value?.takeIf { it.subject_code.equals(subjectCode, ignoreCase = true) }?.let { current ->
            val updated = current.copy(
                assessments = current.assessments
                    .filterNot { it.assessment_id == assessment.assessment_id }
                    .plus(assessment)
                    .sortedWith(OrderComparator()),
            )
            adminSubjectGradebook.value = updated
            // The rows are rebuilt from the updated gradebook so the table columns match the new
            // assessment list.
            adminGradebookRows.value = activity.buildGradebookRows(updated)
        }
    }

    private suspend fun createOffline(request: AdminGradebookAssessmentCreateRequest) {
        // The temporary id comes from buildOfflineAssessmentId and is narrowed to Int, which is
        // the type used for score sheet keys and record ids.
        val tempAssessmentId = buildOfflineAssessmentId().toInt()
        // The minus sign is stripped from the key, so a temporary id of -1234 gives the key
        // "offline_1234", while assessment_id keeps -1234.
        val offlineAssessmentId = "offline_${tempAssessmentId.toString().replace("-", "")}"
        val assessment = AdminSubjectGradebookAssessmentItem(
            assessment_key = offlineAssessmentId,
            assessment_id = tempAssessmentId,
            subject_code = request.subject_code,
            course_scope = request.course_scope,
            title = request.title,
            season = request.season,
            assessment_kind = request.assessment_kind,
            assessment_group = request.assessment_group,
            source = "offline",
            max_score = request.max_score,
            group_max_score_override = request.group_max_score_override,
            include_in_calculations = request.include_in_calculations,
            display_order = request.display_order,
            assessment_date = request.assessment_date,
            column_locked = request.column_locked,
            column_color = request.column_color,
            description = request.description,
        )
        // The class is resolved with the same fallback as in the online path, and the payload
        // below repeats that resolution.
        val targetClassId = request.class_id ?: adminSelectedGradebookClassId.value
        updateCachedSubjectGradebookAssessment(request.subject_code, targetClassId, RemoveAssessmentMapper(assessment, tempAssessmentId))
        // An empty score sheet is seeded under the temporary id, matching what the online path
        // stores for a server id.
        localSyncRepository.saveCachedAssessmentScoreSheet(
            tempAssessmentId,
            AdminGradebookAssessmentScoreSheetResponse(
                success = true,
                assessment = assessment,
                students = emptyList(),
                student_count = 0,
            ),
        )

        // With a temporary id of 42, the queued record id is "assessment-42".
        val recordId = "assessment-$tempAssessmentId"
        // The payload carries every request field plus the mutation kind and the temporary id, so
        // the queued insert can be linked to the placeholder.
        val payload = mapOf(
            "kind" to "admin_gradebook_assessment_create",
            "temp_assessment_id" to tempAssessmentId,
            "subject_code" to request.subject_code,
            "class_id" to (request.class_id ?: adminSelectedGradebookClassId.value),
            "course_scope" to request.course_scope,
            "title" to request.title,
            "season" to request.season,
            "assessment_kind" to request.assessment_kind,
            "assessment_group" to request.assessment_group,
            "max_score" to request.max_score,
            "group_max_score_override" to request.group_max_score_override,
            "display_order" to request.display_order,
            "assessment_date" to request.assessment_date,
            "column_locked" to request.column_locked,
            "column_color" to request.column_color,
            "description" to request.description,
            "include_in_calculations" to request.include_in_calculations,
        )
        // The cache writes happen before the enqueue, so the placeholder already exists locally
        // when the mutation is recorded.
        localSyncRepository.enqueueMutation("assessment", recordId, "insert", payload)
        // The sync snapshot is refreshed after enqueuing so the new pending mutation is included.
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Assessment create queued for sync.")
    }
}
