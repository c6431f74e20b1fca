/*
 * Saves an admin's quiz edits to the server and keeps the local cache and the editor's Compose
 * state in step with the result. It first fills in the class and subject from the editor seed,
 * then builds a detail item and a list item that mirror the request. On a successful reply it
 * caches both, clears the editor and refreshes the list. If the call throws, it applies the same
 * items locally and queues an upsert mutation so a later sync can send it. The saving flag
 * brackets the whole run.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.AdminQuizSaveRequest
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.examPublicationBlockedMessage
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import com.google.gson.Gson

/**
 * Callers pass their own state holders and callbacks, and this function writes to them directly.
 * The success and failure messages are set here but never cleared here.
 */
internal suspend fun MainActivity.saveAdminQuizCoroutine(
    request: AdminQuizSaveRequest,
    localSyncRepository: LocalCacheStore,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    isSavingAdminQuiz: MutableState<Boolean>,
    adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>,
    adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
    adminQuizzes: MutableState<List<AdminQuizListItem>>,
    adminQuizUpdateFailureMessage: MutableState<String?>,
    adminQuizEditorGuidance: MutableState<TosQuestionGuidance?>,
    adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizQuestionItem>>,
    adminQuizEditorTargetQuestion: MutableState<QuizEditorQuestionTarget?>,
    adminQuizUpdateSuccessMessage: MutableState<String?>
) {
    isSavingAdminQuiz.value = true
    try {
        // When quiz_id is null, -1 is used only for matching, so neither the seed nor the selected
        // detail can match. The request and the queued payload still carry null.
        val requestQuizId = request.quiz_id ?: -1
        // The seed overrides subject_code and class_id only when it is for the same quiz and has a
        // non-blank class_id. For example, a seed for quiz 7 with class "A1" rewrites a request
        // for quiz 7 but leaves a request for quiz 8 unchanged.
        val enrichedRequest = adminQuizEditorSeed.value?.let { detail ->
            if (detail.quiz_id != requestQuizId || detail.class_id.isNullOrBlank()) return@let null
            request.copy(
                subject_code = detail.subject_code,
                class_id = detail.class_id
            )
        } ?: request

        // The editor seed is preferred over the selected detail, and each is used only if its
        // quiz_id matches.
        val previousDetail = adminQuizEditorSeed.value
            ?.takeIf { it.quiz_id == requestQuizId }
            ?: adminSelectedQuizDetail.value
                ?.quiz
                ?.takeIf { it.quiz_id == requestQuizId }
        val currentListQuiz = adminQuizzes.value.firstOrNull { it.quiz_id == requestQuizId }
        // The request carries no results_released value. It is kept from the previous detail, then
        // from the list entry, and is false for a quiz that neither knows.
        val optimisticDetailItem = AdminQuizDetailItem(
            quiz_id = requestQuizId,
            title = enrichedRequest.title,
            duration = enrichedRequest.duration,
            quiz_type = enrichedRequest.quiz_type,
            subject_code = enrichedRequest.subject_code,
            class_id = enrichedRequest.class_id,
            quiz_instruction = enrichedRequest.quiz_instruction,
            course_restriction = enrichedRequest.course_restriction,
            is_visible = enrichedRequest.is_visible,
            is_random = enrichedRequest.is_random,
            results_released = previousDetail?.results_released
                ?: currentListQuiz?.results_released
                ?: false,
            questions = enrichedRequest.questions.map { question -> Gson().let { it.fromJson(it.toJsonTree(question), AdminQuizQuestionItem::class.java) } }
        )
        val optimisticListItem = AdminQuizListItem(
            quiz_id = optimisticDetailItem.quiz_id,
            title = optimisticDetailItem.title,
            duration = optimisticDetailItem.duration,
            quiz_type = optimisticDetailItem.quiz_type,
            subject_code = optimisticDetailItem.subject_code,
            class_id = optimisticDetailItem.class_id,
            course_restriction = optimisticDetailItem.course_restriction,
            is_visible = optimisticDetailItem.is_visible,
            is_random = optimisticDetailItem.is_random,
            results_released = optimisticDetailItem.results_released,
            question_count = optimisticDetailItem.questions.size,
            submission_count = currentListQuiz?.submission_count ?: 0
        )

        try {
            // A non-null message means this type and visibility cannot be published. The save is
            // then stopped before any network call, and the finally block still clears the saving
            // flag.
            val publishGuardMessage = examPublicationBlockedMessage(enrichedRequest.quiz_type, enrichedRequest.is_visible)
            if (publishGuardMessage != null) {
                adminQuizUpdateFailureMessage.value = publishGuardMessage
                return
            }

            val response = AdminApiClient.adminApiService.saveAdminQuiz(enrichedRequest)
            // A success needs both an HTTP 2xx and success == true in the body. A 200 whose body
            // says false goes to the failure branch.
            if (response.isSuccessful && response.body()?.success == true) {
                localSyncRepository.upsertCachedQuiz(optimisticListItem)
                localSyncRepository.upsertCachedQuizDetail(optimisticDetailItem)
                // The editor state is cleared only after the cache writes, so a failed cache write
                // leaves the editor filled.
                adminQuizEditorSeed.value = null
                adminQuizEditorGuidance.value = null
                adminQuizEditorPendingAiCandidates.value = emptyList()
                adminQuizEditorTargetQuestion.value = null
                adminQuizUpdateSuccessMessage.value = response.body()?.message
                    ?.takeIf { it.isNotBlank() }
                    ?: "Quiz JSON changes saved successfully."
                // The in-memory list is not patched on this path. The refresh is what brings the
                // saved quiz into adminQuizzes.
                refreshAdminQuizzes(false)
            } else {
                // An unauthorized reply logs the admin out and sets no failure message.
                if (isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                // The body message is tried first, then the parsed error body, then a text with
                // the status code, such as "Quiz save failed (500)".
                adminQuizUpdateFailureMessage.value = response.body()?.message
                    ?: response.errorBody()?.string()?.let(::extractErrorMessage)
                    ?: "Quiz save failed (${response.code()})"
                }
            }
        } catch (e: Exception) {
            // The request could not be completed: apply the change locally and queue it for sync.
            val publishGuardMessage = examPublicationBlockedMessage(enrichedRequest.quiz_type, enrichedRequest.is_visible)
            if (publishGuardMessage != null) {
                adminQuizUpdateFailureMessage.value = publishGuardMessage
                return
            }
            // Earlier queued saves for this quiz are deleted so that only the newest snapshot is
            // sent. The quiz ids are compared as strings, so 12 matches "12".
            localSyncRepository.getPendingMutations("quiz")
                .filter { entry ->
                    entry.payload["kind"]?.toString() == "admin_quiz_save" &&
                        entry.payload["quiz_id"]?.toString() == enrichedRequest.quiz_id.toString()
                }
                .forEach { entry ->
                    localSyncRepository.deleteMutation(entry.id)
                }
            // The quiz's old row is replaced and the list is re-sorted by id, newest first. For
            // example, with rows 9 and 7, saving quiz 8 gives 9, 8, 7.
            adminQuizzes.value = (adminQuizzes.value.filter { it.quiz_id != enrichedRequest.quiz_id } + optimisticListItem)
                .sortedByDescending { it.quiz_id }
            localSyncRepository.upsertCachedQuiz(optimisticListItem)
            localSyncRepository.upsertCachedQuizDetail(optimisticDetailItem)

            // The payload has no results_released field. The uuid has the form "quiz-12".
            localSyncRepository.enqueueMutation(
                entityType = "quiz",
                entitySyncUuid = "quiz-${enrichedRequest.quiz_id}",
                operation = "upsert",
                payload = mapOf(
                    "kind" to "admin_quiz_save",
                    "tos_mapping_fields_explicit" to true,
                    "quiz_id" to enrichedRequest.quiz_id,
                    "title" to enrichedRequest.title,
                    "duration" to enrichedRequest.duration,
                    "quiz_type" to enrichedRequest.quiz_type,
                    "subject_code" to enrichedRequest.subject_code,
                    "class_id" to enrichedRequest.class_id,
                    "quiz_instruction" to enrichedRequest.quiz_instruction,
                    "is_random" to enrichedRequest.is_random,
                    "is_visible" to enrichedRequest.is_visible,
                    "course_restriction" to enrichedRequest.course_restriction,
                    "questions" to enrichedRequest.questions
                )
            )
            // The sync snapshot is refreshed after the enqueue, so it includes the new pending
            // mutation.
            refreshAdminSyncSnapshot()
            adminQuizEditorSeed.value = null
            adminQuizEditorGuidance.value = null
            adminQuizEditorPendingAiCandidates.value = emptyList()
            adminQuizEditorTargetQuestion.value = null
            adminQuizUpdateSuccessMessage.value = "Quiz save queued for sync."
        }
    } finally {
        // This runs on every exit, including the early publish-guard returns and any exception
        // thrown from the catch block.
        isSavingAdminQuiz.value = false
    }
}
