/*
 * Loads one quiz into the admin editor state. It first clears the editor guidance and pending AI
 * candidates, then fetches the quiz from the admin API. A successful reply seeds the editor and
 * refreshes the local cache. A failed reply or an exception falls back to the cached copy, or sets
 * the dashboard error when there is none. An expired session forces logout instead.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.QuizEditorQuestionTarget

private suspend fun openQuizEditorCoroutine3(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    localSyncRepository: LocalCacheStore,
    adminQuizEditorGuidance: MutableState<String?>,
    adminQuizEditorPendingAiCandidates: MutableState<List<ImportedQuizPreviewCandidate>>,
    adminQuizEditorTargetQuestion: MutableState<QuizEditorQuestionTarget?>,
    adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>,
    adminDashboardError: MutableState<String?>,
    quizId: Int,
    targetQuestion: QuizEditorQuestionTarget?
) {
    adminQuizEditorGuidance.value = null
    adminQuizEditorPendingAiCandidates.value = emptyList()
    // The target question is set before the fetch, so it stays set even if loading fails.
    adminQuizEditorTargetQuestion.value = targetQuestion
    try {
        val response = AdminApiClient.adminApiService.getQuiz(quizId)
        val body = response.body
        // A 200 reply whose body has success false still takes this failure path.
        if (!response.http.isSuccessful || body == null || !body.success) {
            if (activity.isAdminSessionExpired(response.http.statusCode)) {
                forceAdminSessionExpiredLogout(null)
                // Returning here skips the cache fallback, so no cached quiz opens after logout.
                return
            }
            // Fall back to the locally cached quiz when the server can't provide it
            val cached = localSyncRepository.getCachedQuizDetail(quizId)?.quiz
            if (cached != null) {
                adminQuizEditorSeed.value = cached
            } else {
                // With no body, the message carries the status code, for example "(500)".
                adminDashboardError.value = body?.message ?: "Unable to open quiz editor (${response.http.statusCode})"
            }
            return
        }
        // The seed is assigned even when quiz is null, but the cache is only written for a
        // non-null quiz.
        adminQuizEditorSeed.value = body.quiz
        body.quiz?.let {
            localSyncRepository.upsertQuizCache(it)
        }
    } catch (e: Exception) {
        // Exceptions have no status code, so session expiry is not checked on this path.
        val cached = localSyncRepository.getCachedQuizDetail(quizId)?.quiz
        if (cached != null) {
            adminQuizEditorSeed.value = cached
        } else {
            adminDashboardError.value = e.localizedMessage ?: "Unable to open quiz editor."
        }
    }
}
