/*
 * Asks the server to release or hold a quiz's results. On success, it applies the new flag to each
 * copy of that quiz held in state: the quiz list, the selected detail and the editor seed, plus
 * the local cache. Failures set a failure message, except unauthorized responses, which end the
 * admin session. Copies are replaced with new objects rather than changed in place, so the states
 * receive new values.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDetailItem
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.AdminQuizResultsReleaseUpdateRequest
import com.belsavia.smasapp.data.local.LocalSyncRepository
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun quizResultsReleaseCoroutine(
    quiz: AdminQuizListItem,
    newValue: Boolean,
    localSyncRepository: LocalSyncRepository,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminFailureMessage: (
        payloadMessage: String?,
        errorMessage: String?,
        defaultMessage: String
    ) -> String,
    adminQuizzes: MutableState<List<AdminQuizListItem>>,
    adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
    adminQuizEditorSeed: MutableState<AdminQuizDetailItem?>,
    adminQuizUpdateSuccessMessage: MutableState<String?>,
    adminQuizUpdateFailureMessage: MutableState<String?>
) {
    try {
        val response = AdminApiClient.adminApiService.releaseQuizResults(
            quizId = quiz.quiz_id,
            request = AdminQuizResultsReleaseUpdateRequest(newValue)
        )

        // Success needs both an HTTP success code and a body whose success flag is true, so a
        // missing body counts as failure.
        if (!response.isSuccessful || response.body()?.success != true) {
            if (activity.isUnauthorizedStatus(response.code())) {
                forceAdminSessionExpiredLogout(null)
                return
            }

            adminQuizUpdateFailureMessage.value = adminFailureMessage(
                response.body()?.message,
                response.errorBody()?.string(),
                "Results release update failed (${response.code()})"
            )
            return
        }

        val updatedQuiz = quiz.copy(results_released = newValue)
        // Only the entry with a matching quiz_id is replaced, and all others are kept as they
        // were.
        adminQuizzes.value = adminQuizzes.value.map {
            if (it.quiz_id == quiz.quiz_id) updatedQuiz else it
        }
        localSyncRepository.upsertCachedQuiz(updatedQuiz)

        // The detail and the editor seed change only when they show this same quiz, so a different
        // selection is left alone.
        adminSelectedQuizDetail.value?.quiz?.takeIf { it.quiz_id == quiz.quiz_id }?.let { selectedQuiz ->
            val updatedDetail = selectedQuiz.copy(results_released = newValue)
            adminSelectedQuizDetail.value = adminSelectedQuizDetail.value?.copy(quiz = updatedDetail)
            localSyncRepository.upsertCachedQuizDetail(updatedDetail)
        }

        adminQuizEditorSeed.value?.takeIf { it.quiz_id == quiz.quiz_id }?.let {
            adminQuizEditorSeed.value = it.copy(results_released = newValue)
        }

        adminQuizUpdateSuccessMessage.value = if (newValue) {
            "Quiz results released successfully!"
        } else {
            "Quiz results put on hold successfully!"
        }
    } catch (e: Exception) {
        // Exceptions from the request or the cache writes end up here, and the list may already
        // show the new flag if a later write threw.
        adminQuizUpdateFailureMessage.value = e.localizedMessage ?: "Unable to update results release."
    }
}
