/*
 * Sends a new duration for one quiz to the admin API and reports the result through two shared
 * Compose message states. On success it reloads the quiz list, then sets the success text. On an
 * unauthorized status it forces a logout and sets no message. Otherwise adminFailureMessage builds
 * the failure text from the body message, the raw error body and a status fallback.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizDurationUpdateRequest
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.network.AdminApiClient

class QuizDurationUpdateCoroutine(
    private val quiz: AdminQuizListItem,
    private val duration: String,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>,
    private val adminQuizUpdateFailureMessage: MutableState<String?>,
) {
    suspend fun invoke() {
        try {
            val response = AdminApiClient.adminApiService
                .updateAdminQuizDuration(
                    quizId = quiz.quiz_id,
                    request = AdminQuizDurationUpdateRequest(
                        duration = duration,
                    ),
                )
            val body = response.body()
            if (response.isSuccessful && body?.success == true) {
                // refreshAdminQuizzes suspends, so the success text is set only after the reload
                // returns.
                refreshAdminQuizzes(false)
                adminQuizUpdateSuccessMessage.value = "Quiz duration updated successfully!"
            } else {
                val status = response.code()
                if (MainActivity.isUnauthorizedStatus(activity, status)) {
                    forceAdminSessionExpiredLogout(null)
                    // Neither message state is written on this path.
                    return
                }
                adminQuizUpdateFailureMessage.value = adminFailureMessage(
                    body?.message,
                    response.errorBody()?.string(),
                    "Duration update failed ($status)",
                )
            }
        } catch (exception: Exception) {
            // Any exception here, from the update call or from the refresh, sets only the failure
            // text and leaves the success text as it was.
            adminQuizUpdateFailureMessage.value = exception.localizedMessage ?: "Unable to update duration."
        }
    }
}
