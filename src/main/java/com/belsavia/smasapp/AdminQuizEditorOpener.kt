/*
 * Fetches the quiz named by guidance.quizId from the admin API. Only on a successful reply does it
 * publish the quiz, the guidance and the AI candidate questions into the shared Compose states and
 * cache the quiz locally. An unauthorized status forces the admin session logout, and any other
 * failure or thrown exception becomes a message in adminDashboardError. invoke suspends, so
 * callers must run it inside a coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import dto.AdminQuizDetail

/** Loads the quiz detail and seeds the quiz editor state with it. */
internal class AdminQuizEditorOpener(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminQuizEditorPendingAiCandidates: MutableState<List<AdminQuizEditorPendingQuestion>>,
    private val adminQuizEditorTargetQuestion: MutableState<AdminQuizEditorTargetQuestion?>,
    private val adminQuizEditorSeed: MutableState<AdminQuizDetail?>,
    private val adminQuizEditorGuidance: MutableState<TosQuestionGuidance?>,
    private val localSyncRepository: LocalCacheStore,
    private val adminDashboardError: MutableState<String?>
) {
    suspend operator fun invoke(guidance: TosQuestionGuidance, candidates: List<AdminQuizEditorPendingQuestion>) {
        // Reset before the request so the candidates and the target question stay empty if the
        // fetch fails; the seed and guidance keep their earlier values in that case.
        adminQuizEditorPendingAiCandidates.value = emptyList()
        adminQuizEditorTargetQuestion.value = null
        try {
            val response = AdminApiClient.getAdminApiService().getQuiz(guidance.quizId)
            val status = response.code()
            val payload = response.body()
            // A 200 reply whose body has success false also lands here; with no server message it
            // is reported as "(200)".
            if (!response.isSuccessful || payload == null || !payload.success) {
                if (MainActivity.isUnauthorizedStatus(activity, status)) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                adminDashboardError.value = payload?.message ?: "Unable to open quiz editor ($status)"
                return
            }
            adminQuizEditorSeed.value = payload.quiz
            adminQuizEditorGuidance.value = guidance
            adminQuizEditorPendingAiCandidates.value = candidates
            payload.quiz?.let { localSyncRepository.cacheAdminQuizDetail(it) }
        } catch (e: Exception) {
            adminDashboardError.value = e.localizedMessage ?: "Unable to open quiz editor."
        }
    }
}
