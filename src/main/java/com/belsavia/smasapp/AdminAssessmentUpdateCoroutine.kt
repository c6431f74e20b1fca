/*
 * Sends an admin's edit of one gradebook assessment to the server and keeps the local caches and
 * Compose state in step with the outcome. On a successful response, the server's returned
 * assessment replaces the matching item in the cached subject gradebook and in any cached score
 * sheet, and then the consolidated gradebook is reloaded for the resolved subject. A status that
 * isUnauthorizedStatus accepts forces a logout, and any other failure shows a dialog. A thrown
 * exception takes the offline path instead: the edit is applied locally, older queued edits of the
 * same assessment are deleted, a new mutation is queued and the sync snapshot is refreshed.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminGradebookAssessmentCreateRequest
import app.dto.AdminGradebookAssessmentMutationResponse
import app.dto.AdminGradebookAssessmentScoreSheetResponse
import app.dto.AdminSubjectGradebookAssessmentItem
import app.dto.AdminSubjectGradebookResponse
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient

/**
 * All state and UI effects come in as parameters, so this code reads no MainActivity members
 * itself; the catch covers every call in the try block, so an exception thrown during the cache
 * updates or the refresh after a successful response also queues the edit.
 */
internal suspend fun MainActivity.adminAssessmentUpdateCoroutine(
    assessmentId: Int,
    payload: AdminGradebookAssessmentCreateRequest,
    localSyncRepository: LocalCacheStore,
    adminSubjectGradebook: MutableState<AdminSubjectGradebookResponse?>,
    adminGradebookScoreSheet: MutableState<AdminGradebookAssessmentScoreSheetResponse?>,
    adminSelectedGradebookClassId: MutableState<String?>,
    adminSelectedGradebookSubject: MutableState<String?>,
    updateCachedSubjectGradebookAssessment: suspend (String, String?, (AdminSubjectGradebookAssessmentItem) -> AdminSubjectGradebookAssessmentItem) -> Unit,
    refreshConsolidatedGradebook: suspend (String?, String?) -> Unit,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String
) {
    try {
        val response = AdminApiClient.adminApiService.updateAssessment(assessmentId, payload)
        val s = response.code()
        val body: AdminGradebookAssessmentMutationResponse? = response.body()
        // A response that is HTTP-successful but whose body has success false, or has no body at
        // all, falls through to the unauthorized check and the failure dialog.
        if (response.isSuccessful && body?.success == true) {
            val canonicalAssessment = body.assessment
            // With no assessment in the body, the caches stay unchanged, but the toast and the
            // gradebook refresh still run.
            if (canonicalAssessment != null) {
                // The cache key uses the payload's class id, or the selected class when that is
                // null; the lambda swaps only the item with the same id.
                updateCachedSubjectGradebookAssessment(
                    payload.subject_code,
                    payload.class_id ?: adminSelectedGradebookClassId.value
                ) { assessment ->
                    if (assessment.assessment_id == assessmentId) canonicalAssessment else assessment
                }
                // The score sheet is rewritten only if a cached one already exists; no new one is
                // created here.
                localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)?.let { cachedScoreSheet ->
                    localSyncRepository.saveCachedAssessmentScoreSheet(
                        assessmentId,
                        cachedScoreSheet.copy(assessment = canonicalAssessment)
                    )
                }
            }
            showAdminSuccessToast(body.message ?: "Assessment updated successfully.")
            // For example, a subject_code of " " with "BIO" selected resolves to "BIO"; if both
            // are blank, the selection is left as is and no refresh runs.
            val gradebookSubject = payload.subject_code.trim().ifBlank {
                adminSelectedGradebookSubject.value.orEmpty()
            }
            if (gradebookSubject.isNotBlank()) {
                adminSelectedGradebookSubject.value = gradebookSubject
                refreshConsolidatedGradebook(gradebookSubject, null)
            }
            return
        }
        if (isUnauthorizedStatus(s)) {
            forceAdminSessionExpiredLogout(null)
            return
        }
        // The fallback text carries the status, for example "Assessment update failed (500)", and
        // it is passed alongside the body message and the raw error body.
        showAdminFailureDialog(
            adminFailureMessage(
                body?.message,
                response.errorBody()?.string(),
                "Assessment update failed ($s)"
            ),
            "Update Assessment Failed"
        )
        return
    } catch (t: Exception) {
        // Offline fallback: apply the edit locally and queue it for later sync.
        val canonicalAssessmentItem = adminSubjectGradebook.value?.assessments?.firstOrNull {
            it.assessment_id == assessmentId
        } ?: localSyncRepository.getCachedGradebookAssessments(payload.subject_code)
            .firstOrNull { it.assessment_id == assessmentId }
        // The copy overwrites every field the payload carries, so fields it does not set, such as
        // assessment_key and source, keep the base item's values.
        val optimisticAssessment = (
            canonicalAssessmentItem
                ?: AdminSubjectGradebookAssessmentItem(
                    assessment_key = "assessment_$assessmentId",
                    assessment_id = assessmentId,
                    subject_code = payload.subject_code,
                    class_id = payload.class_id ?: adminSelectedGradebookClassId.value,
                    title = payload.title,
                    season = payload.season,
                    assessment_kind = payload.assessment_kind,
                    source = "offline"
                )
            ).copy(
                assessment_id = assessmentId,
                subject_code = payload.subject_code,
                class_id = canonicalAssessmentItem?.class_id ?: payload.class_id ?: adminSelectedGradebookClassId.value,
                course_scope = payload.course_scope,
                title = payload.title,
                season = payload.season,
                assessment_kind = payload.assessment_kind,
                assessment_group = payload.assessment_group,
                max_score = payload.max_score,
                group_max_score_override = payload.group_max_score_override,
                include_in_calculations = payload.include_in_calculations,
                display_order = payload.display_order,
                assessment_date = payload.assessment_date,
                column_locked = payload.column_locked,
                column_color = payload.column_color,
                description = payload.description
            )

        updateCachedSubjectGradebookAssessment(
            payload.subject_code,
            payload.class_id ?: adminSelectedGradebookClassId.value
        ) { assessment ->
            if (assessment.assessment_id == assessmentId) optimisticAssessment else assessment
        }
        localSyncRepository.getCachedAssessmentScoreSheet(assessmentId)?.let { cachedScoreSheet ->
            localSyncRepository.saveCachedAssessmentScoreSheet(
                assessmentId,
                cachedScoreSheet.copy(assessment = optimisticAssessment)
            )
        }

        // The on-screen score sheet changes only when it is showing this same assessment, so other
        // open sheets are not touched.
        val openScoreSheet = adminGradebookScoreSheet.value
        if (openScoreSheet?.assessment?.assessment_id == assessmentId) {
            adminGradebookScoreSheet.value = adminGradebookScoreSheet.value?.copy(assessment = optimisticAssessment)
        }

        // Drop earlier queued updates for the same assessment before queuing the new one.
        localSyncRepository.getPendingMutations("assessment")
            .filter {
                // Both sides are compared as strings, so a stored id of 42 matches whether it was
                // kept as a number or as text.
                it.payload["kind"]?.toString() == "admin_gradebook_assessment_update" &&
                    it.payload["assessment_id"]?.toString() == assessmentId.toString()
            }
            .forEach { localSyncRepository.deleteMutation(it.id) }

        // For id 42 the sync uuid is "assessment-42"; the "kind" entry must match the string in
        // the filter above, or later edits would not replace this one.
        localSyncRepository.enqueueMutation(
            entityType = "assessment",
            entitySyncUuid = "assessment-$assessmentId",
            operation = "update",
            payload = mapOf(
                "kind" to "admin_gradebook_assessment_update",
                "assessment_id" to assessmentId,
                "subject_code" to payload.subject_code,
                "class_id" to (payload.class_id ?: adminSelectedGradebookClassId.value),
                "course_scope" to payload.course_scope,
                "title" to payload.title,
                "season" to payload.season,
                "assessment_kind" to payload.assessment_kind,
                "assessment_group" to payload.assessment_group,
                "max_score" to payload.max_score,
                "group_max_score_override" to payload.group_max_score_override,
                "display_order" to payload.display_order,
                "assessment_date" to payload.assessment_date,
                "column_locked" to payload.column_locked,
                "column_color" to payload.column_color,
                "description" to payload.description,
                "include_in_calculations" to payload.include_in_calculations
            )
        )

        // This runs after the enqueue, so the refreshed snapshot can include the mutation that was
        // just queued.
        refreshAdminSyncSnapshot()
        showAdminSuccessToast("Assessment update queued for sync.")
    }
}
