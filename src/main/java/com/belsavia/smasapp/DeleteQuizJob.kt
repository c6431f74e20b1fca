/*
 * Deletes an admin quiz through the API, and if anything in that path throws, falls back to a
 * local deletion queued for later sync. A reply that is not successful either forces a logout, for
 * statuses the activity treats as unauthorized, or shows a failure dialog. On success, the cached
 * detail is dropped, the list is refreshed and a recycle-bin notice is shown. The offline path
 * drops pending saves for the quiz, removes it from the list and cache, enqueues a delete mutation
 * and clears any detail or editor state tied to it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizQuestionItem
import app.dto.ApiResponse
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

suspend fun DeleteQuizJob(
    quiz: AdminQuizListItem,
    localSyncRepository: LocalCacheStore,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    showAdminMovedToRecycleBin: (response: ApiResponse?, refresh: suspend () -> Unit) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (forceAdminSessionExpiredLogout: String?) -> Unit,
    showAdminFailureDialog: (message: String, actionName: String?) -> Unit,
    adminFailureMessage: (mappedCode: String?, detail: String?, fallback: String?) -> String,
    refreshAdminSyncSnapshot: suspend () -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
    adminQuizzes: MutableState<List<AdminQuizListItem>>,
    adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>,
    adminQuizEditorGuidance: MutableState<TosQuestionGuidance?>,
    adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizQuestionItem>>,
    adminQuizEditorTargetQuestion: MutableState<QuizEditorQuestionTarget?>
) {
    try {
        // An exception thrown here or later in this try block leads to the queued offline path in
        // catch; HTTP error replies are handled below instead.
        val attempt = AdminApiClient.adminApiService.deleteQuiz(quiz.quiz_id)
        val response = attempt.raw()
        val code = response.code
        val body = attempt.body()
        // A 2xx reply still counts as a failure when the body is missing or its success flag is
        // false.
        if (!response.isSuccessful || body == null || !body.success) {
            if (activity.isUnauthorizedStatus(code)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                val error = attempt.errorBody()
                showAdminFailureDialog(
                    adminFailureMessage(body?.message, error?.string(), "Quiz deletion failed ($code)"),
                    "Delete Failed"
                )
            }
            // Nothing local changes on failure, so the quiz stays in the list and cache.
            return
        }
        localSyncRepository.deleteCachedQuizDetail(quiz.quiz_id)
        if (adminSelectedQuizDetail.value?.quiz?.quiz_id == quiz.quiz_id) {
            adminSelectedQuizDetail.value = null
        }
        refreshAdminQuizzes(false)
        // The notice gets the reply body and a lambda it can call to reload the quiz list.
        showAdminMovedToRecycleBin(attempt.body()) { refreshAdminQuizzes(false) }
    } catch (e: Exception) {
        // Request failed: drop the quiz locally and queue the deletion for a later sync.
        val existingTasks = localSyncRepository.getPendingMutations("quiz")
        // Pending saves for this quiz are dropped so that none can be synced after the delete. Ids
        // are compared as strings because payload values are untyped.
        existingTasks
            .filter { map ->
                (map.payload["kind"]?.toString() == "admin_quiz_save") &&
                    (map.payload["quiz_id"]?.toString() == quiz.quiz_id.toString())
            }
            .forEach { entry ->
                localSyncRepository.deleteMutation(entry.id)
            }
        val existing = adminQuizzes.value
        adminQuizzes.value = existing.filter { it.quiz_id != quiz.quiz_id }
        // Writes the trimmed list to the cache so the screen and the cache agree.
        localSyncRepository.replaceQuizzes(adminQuizzes.value)
        localSyncRepository.deleteCachedQuizDetail(quiz.quiz_id)
        // The sync uuid ties the mutation to this quiz, e.g. quiz 42 gives "quiz-42".
        localSyncRepository.enqueueMutation(
            entityType = "quiz",
            entitySyncUuid = "quiz-${quiz.quiz_id}",
            operation = "delete",
            payload = mapOf("kind" to "admin_quiz_delete", "quiz_id" to quiz.quiz_id)
        )
        // Runs after the enqueue so the snapshot can include the new pending delete.
        refreshAdminSyncSnapshot()
        if (adminSelectedQuizDetail.value?.quiz?.quiz_id == quiz.quiz_id) {
            adminSelectedQuizDetail.value = null
        }
        // If the editor holds this quiz, all four editor states are reset together.
        if (adminQuizEditorSeed.value?.quiz_id == quiz.quiz_id) {
            adminQuizEditorSeed.value = null
            adminQuizEditorGuidance.value = null
            adminQuizEditorPendingAiCandidates.value = emptyList()
            adminQuizEditorTargetQuestion.value = null
        }
        showAdminSuccessToast("Quiz delete queued for sync.")
    }
}
