/*
 * Drains the "assessment" queue one item at a time against the admin gradebook endpoints, with
 * each item's kind choosing the call. An item is deleted only when both the HTTP status and the
 * body's success flag accept it. Ids learned from replayed creates are carried to later items of
 * the same assessment, so its edits and scores reach the server's id as long as they come after
 * the create in the queue. An unauthorized refusal logs the admin out and stops the run, and any
 * exception also stops it with the remaining items left queued.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminGradebookAssessmentCreateRequest
import app.dto.AdminGradebookBulkScoreSaveRequest
import app.dto.AdminGradebookScoreEntryRequest

/**
 * Replays queued "assessment" actions (the gradebook's offline create, edit, archive, restore,
 * delete and score saves) against the admin API in order and returns true if at least one was
 * accepted and removed; an empty queue returns false.
 */
suspend fun MainActivity.syncPendingAssessmentActions(localSyncRepository: LocalCacheStore, forceAdminSessionExpiredLogout: (Any?) -> Unit): Boolean {
    val pending = localSyncRepository.getPendingMutations("assessment")
    if (pending.isEmpty()) return false
    // One service is fetched once and used for every item of the run.
    val apiService = AdminApiClient.getAdminApiService()
    // Later queued items for an assessment created offline carry its temporary id: the server's id
    // from the replayed create stands in for it.
    val serverIds = mutableMapOf<Int, Int>()
    var didSync = false
    for (item in pending) {
        try {
            // Suppose a create with temp_assessment_id 7 was answered with id 42 earlier in this
            // run: a later item's assessment_id 7 is then sent as 42. An id with no mapping is
            // sent as it is, and a missing one becomes 0.
            val payload = item.payload
            // Stored numbers read back as Double.
            val assessmentId = (payload["assessment_id"] as? Number)?.toInt()?.let { serverIds[it] ?: it } ?: 0
            // An unknown kind leaves the item queued untouched.
            val (code, accepted) = when (payload["kind"]?.toString()) {
                "admin_gradebook_assessment_create" -> apiService.createAdminGradebookAssessment(assessmentRequest(payload)).let { response ->
                    response.body()?.assessment?.assessment_id?.let { serverIds[(payload["temp_assessment_id"] as Number).toInt()] = it }
                    // The id above is mapped whenever the body holds one, whatever its success
                    // flag. The item itself counts as accepted only on a successful status with
                    // success true.
                    response.code() to (response.isSuccessful && response.body()?.success == true)
                }
                "admin_gradebook_assessment_update" -> apiService.updateAssessment(assessmentId, assessmentRequest(payload))
                    .let { it.code() to (it.isSuccessful && it.body()?.success == true) }
                "admin_gradebook_assessment_archive" -> apiService.archiveAssessment(assessmentId)
                    .let { it.code() to (it.isSuccessful && it.body()?.success == true) }
                "admin_gradebook_assessment_restore" -> apiService.restoreAdminGradebookAssessment(assessmentId)
                    .let { it.code() to (it.isSuccessful && it.body()?.success == true) }
                "admin_gradebook_assessment_delete" -> apiService.deleteAssessment(assessmentId)
                    .let { it.code() to (it.isSuccessful && it.body()?.success == true) }
                "admin_gradebook_scores_save" -> {
                    // Entries that are not maps are dropped, and an empty or missing list still
                    // sends a save with no scores.
                    val scores = (payload["scores"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map {
                        // An entry without a numeric student_user_id throws, which ends the run
                        // through the catch. A missing raw_score or remarks is sent as null.
                        AdminGradebookScoreEntryRequest((it["student_user_id"] as Number).toInt(), (it["raw_score"] as? Number)?.toDouble(), it["remarks"]?.toString())
                    }
                    // assessmentId is already mapped here, so scores saved for an offline-created
                    // assessment reach its server id.
                    apiService.submitAssessmentScores(assessmentId, AdminGradebookBulkScoreSaveRequest(scores))
                        .let { it.code() to (it.isSuccessful && it.body()?.success == true) }
                }
                else -> continue
            }
            if (accepted) {
                localSyncRepository.deleteMutation(item.id)
                didSync = true
                continue
            }
            // A refused item that is not unauthorized stays queued and the run moves on.
            if (MainActivity.isUnauthorizedStatus(this, code)) {
                forceAdminSessionExpiredLogout(null)
                // The result is false even when earlier items of this run were sent and removed.
                return false
            }
        } catch (e: Exception) {
            // Any exception ends the whole run; this item and every later one stay queued.
            return didSync
        }
    }
    return didSync
}

// The create and edit payloads hold every field of the request.
private fun assessmentRequest(payload: Map<String, Any?>) = AdminGradebookAssessmentCreateRequest(
    subject_code = payload["subject_code"]?.toString() ?: "",
    class_id = payload["class_id"]?.toString(),
    course_scope = payload["course_scope"]?.toString(),
    title = payload["title"]?.toString() ?: "",
    season = payload["season"]?.toString() ?: "",
    assessment_kind = payload["assessment_kind"]?.toString() ?: "",
    assessment_group = payload["assessment_group"]?.toString(),
    max_score = (payload["max_score"] as? Number)?.toDouble() ?: 0.0,
    group_max_score_override = (payload["group_max_score_override"] as? Number)?.toDouble(),
    display_order = (payload["display_order"] as? Number)?.toInt() ?: 0,
    assessment_date = payload["assessment_date"]?.toString(),
    column_locked = payload["column_locked"] as? Boolean ?: true,
    column_color = payload["column_color"]?.toString(),
    description = payload["description"]?.toString(),
    include_in_calculations = payload["include_in_calculations"] as? Boolean ?: true,
)
