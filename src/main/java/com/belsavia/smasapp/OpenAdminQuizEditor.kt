/*
 * Loads a quiz's detail into the admin quiz editor seed, trying the server first and the local
 * cache second. It first clears the editor guidance, the pending AI candidates and the target
 * question. On a successful response it stores the quiz as the seed and caches it. An unauthorized
 * status forces a session-expired logout without using the cache. Other failures, including thrown
 * exceptions, use the cached detail if there is one, and otherwise set the dashboard error.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizListItem
import app.dto.AdminQuizQuestionItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance

internal suspend fun MainActivity.openAdminQuizEditor(
    quiz: AdminQuizListItem,
    localSyncRepository: LocalCacheStore,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminQuizEditorGuidance: MutableState<TosQuestionGuidance?>,
    adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizQuestionItem>>,
    adminQuizEditorTargetQuestion: MutableState<QuizEditorQuestionTarget?>,
    adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>,
    adminDashboardError: MutableState<String?>,
) {
    // Reset before the request so editor state from a previous quiz is cleared even if loading
    // fails.
    adminQuizEditorGuidance.value = null
    adminQuizEditorPendingAiCandidates.value = emptyList()
    adminQuizEditorTargetQuestion.value = null
    try {
        val response = AdminApiClient.adminApiService.getQuiz(quiz.quiz_id)
        val body = response.body()
        if (response.isSuccessful && body?.success == true) {
            adminQuizEditorSeed.value = body.quiz
            body.quiz?.let { localSyncRepository.upsertCachedQuizDetail(it) }
            return
        }

        // Unauthorized responses skip the cache fallback and log the admin out instead.
        if (isUnauthorizedStatus(response.code())) {
            forceAdminSessionExpiredLogout(null)
            return
        }

        localSyncRepository.getCachedQuizDetail(quiz.quiz_id)?.quiz?.let {
            adminQuizEditorSeed.value = it
            return
        }
        // Example: a 500 response with no body message gives "Unable to open quiz editor (500)".
        adminDashboardError.value = body?.message ?: "Unable to open quiz editor (${response.code()})"
    } catch (e: Exception) {
        // Fall back to the locally cached quiz when the request fails.
        val cached = localSyncRepository.getCachedQuizDetail(quiz.quiz_id)?.quiz
        if (cached != null) {
            adminQuizEditorSeed.value = cached
        } else {
            adminDashboardError.value = e.localizedMessage ?: "Unable to open quiz editor."
        }
    }
}
