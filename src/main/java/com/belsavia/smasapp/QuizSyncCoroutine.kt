/*
 * Replays queued offline quiz changes against the admin API, working through the "quiz" mutation
 * queue in stored order. Each entry is either an admin save, rebuilt into an AdminQuizSaveRequest,
 * or a delete. An entry leaves the queue only when the server confirms it or when it can never
 * succeed. Unauthorized responses log the admin out and abort the run, and the caller learns
 * whether any entry synced.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.examPublicationBlockedMessage
import com.belsavia.smasapp.ui.admin.withExplicitTosMappingFields
import app.dto.AdminQuizSaveRequest

internal suspend fun quizSyncCoroutine(
    localSyncRepository: LocalCacheStore,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminQuizUpdateFailureMessage: MutableState<String?>,
): Boolean {
    // With nothing queued the function reports no progress without touching the network.
    val quizPenaltiesScope = localSyncRepository.getPendingMutations("quiz")
    if (quizPenaltiesScope.isEmpty()) return false
    var anyQuizSuccess = false
    for (task in quizPenaltiesScope) {
        val payload = task.payload
        // Parsing goes through Double so a stored "12.0" becomes 12; missing or non-numeric ids
        // become 0.
        val quizId = payload["quiz_id"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
        // Entries with no usable quiz id are discarded rather than retried.
        if (quizId <= 0) {
            localSyncRepository.deleteMutation(task.id)
            continue
        }
        try {
            if (payload["kind"]?.toString() == "admin_quiz_save") {
                val title = payload["title"]?.toString().orEmpty()
                val duration = payload["duration"]?.toString().orEmpty()
                val quizType = payload["quiz_type"]?.toString().orEmpty()
                if (title.isBlank() || duration.isBlank() || quizType.isBlank()) {
                    // Incomplete saves can never succeed, so they are dropped from the queue.
                    localSyncRepository.deleteMutation(task.id)
                    continue
                }
                // Non-map entries in the stored question list are silently skipped.
                val questions = (payload["questions"] as? List<*>)?.filterIsInstance<Map<String, Any?>>().orEmpty()
                // Only the exact string "true" enables explicit mapping fields.
                val tosExplicit = payload["tos_mapping_fields_explicit"]?.toString() == "true"
                // The literal string "null" counts as absent, since stored values are converted
                // with toString; visibility defaults to true and course restriction to "All".
                val req = AdminQuizSaveRequest(
                    quiz_id = quizId,
                    title = title,
                    duration = duration,
                    quiz_type = quizType,
                    subject_code = payload["subject_code"]?.toString()?.takeIf { it != "null" },
                    class_id = payload["class_id"]?.toString()?.takeIf { it != "null" },
                    quiz_instruction = payload["quiz_instruction"]?.toString()?.takeIf { it != "null" },
                    is_random = payload["is_random"]?.toString()?.toBooleanStrictOrNull() ?: false,
                    is_visible = payload["is_visible"]?.toString()?.toBooleanStrictOrNull() ?: true,
                    course_restriction = payload["course_restriction"]?.toString().orEmpty().ifBlank { "All" },
                    grading_period = payload["grading_period"]?.toString()?.takeIf { it != "null" && it.isNotBlank() },
                    calculator_enabled = payload["calculator_enabled"]?.toString()?.toBooleanStrictOrNull(),
                    gradebook_group = payload["gradebook_group"]?.toString()?.takeIf { it != "null" && it.isNotBlank() },
                    questions = withExplicitTosMappingFields(questions, tosExplicit),
                )
                // A blocked publication keeps the entry queued and surfaces the message through
                // the shared state, then moves on to the next entry.
                val blocked = examPublicationBlockedMessage(req.quiz_type, req.is_visible)
                if (blocked != null) {
                    adminQuizUpdateFailureMessage.value = blocked
                    continue
                }
                val response = AdminApiClient.adminApiService.saveQuiz(req)
                // Both HTTP success and a body flag of true are required; any other non-auth
                // failure leaves the entry queued for a later run.
                if (response.isSuccessful && response.body()?.success == true) {
                    localSyncRepository.deleteMutation(task.id)
                    anyQuizSuccess = true
                } else if (activity.isUnauthorizedStatus(response.code())) {
                    // Returns false even if earlier entries already synced in this pass.
                    forceAdminSessionExpiredLogout(null)
                    return false
                }
                // Keeps save entries from reaching the delete check below.
                continue
            }
            if (payload["kind"]?.toString() == "admin_quiz_delete") {
                val del = AdminApiClient.adminApiService.deleteQuiz(quizId)
                if (del.isSuccessful && del.body()?.success == true) {
                    localSyncRepository.deleteMutation(task.id)
                    // The local cached copy is removed only after the server confirms the delete.
                    localSyncRepository.deleteCachedQuiz(quizId)
                    anyQuizSuccess = true
                } else if (activity.isUnauthorizedStatus(del.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return false
                }
            }
        } catch (e: Exception) {
            // Stop at the first failure and report whatever was already synced.
            return anyQuizSuccess
        }
    }
    // True when at least one entry was confirmed; entries of any other kind stay queued untouched.
    return anyQuizSuccess
}
