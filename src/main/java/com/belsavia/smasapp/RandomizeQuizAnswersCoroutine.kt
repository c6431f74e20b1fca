/*
 * Asks the admin API to randomize a quiz's answers and then updates the UI from the outcome. A
 * failed response either forces a session-expired logout or opens a failure dialog. On success it
 * refreshes the quiz list, shows a toast and reloads the quiz detail if that quiz is the one open.
 * Exceptions are reported through the same failure dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizDetailResponse
import app.dto.AdminQuizListItem
import app.dto.ApiResponse

suspend fun RandomizeQuizAnswersCoroutine(
    quiz: AdminQuizListItem,
    refreshAdminQuizzes: suspend (forceRefresh: Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    loadAdminQuizDetail: suspend (AdminQuizListItem) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminSelectedQuizDetail: MutableState<AdminQuizDetailResponse?>,
) {
    try {
        val response = AdminApiClient.adminApiService.randomizeQuizAnswers(quiz.quiz_id)
        // A call counts as failed when the HTTP status is unsuccessful, the body is not an
        // ApiResponse, or the ApiResponse has success set to false.
        if (!response.isSuccessful || response.body() !is ApiResponse || !(response.body() as ApiResponse).success) {
            // An unauthorized status logs the admin out with no message and skips the failure
            // dialog.
            if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            // adminFailureMessage receives the API message, the raw error body and a fallback that
            // carries the status code, such as "Answer randomize failed (500)".
            showAdminFailureDialog(
                adminFailureMessage(
                    (response.body() as? ApiResponse)?.message,
                    response.errorBody()?.string(),
                    "Answer randomize failed (${response.code()})",
                ),
                "Randomize Failed",
            )
            return
        }
        refreshAdminQuizzes(false)
        showAdminSuccessToast("Quiz answers randomized successfully.")
        // The detail is reloaded only when the open detail shows this same quiz, so a different
        // open quiz is left alone.
        if (adminSelectedQuizDetail.value?.quiz?.quiz_id == quiz.quiz_id) {
            loadAdminQuizDetail(quiz)
        }
    } catch (e: Exception) {
        // Thrown errors fall back to a fixed text when they have no localized message.
        showAdminFailureDialog(
            e.localizedMessage ?: "Unable to randomize quiz answers.",
            "Randomize Failed",
        )
    }
}
