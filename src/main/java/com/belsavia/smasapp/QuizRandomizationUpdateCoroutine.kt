/*
 * Sends a request to set a quiz's randomization flag to newValue and reports the outcome through
 * two message states. An unauthorized status forces logout and sets no message. Any other failure
 * sets the failure message, built from the body message, the error body, and a fallback that names
 * the status code. On success the quiz list is refreshed before the success message is set. Any
 * exception, including one thrown by the refresh, sets the failure message instead.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminQuizListItem
import app.dto.AdminQuizRandomUpdateRequest

class QuizRandomizationUpdateCoroutine(
    private val quiz: AdminQuizListItem,
    private val newValue: Boolean,
    private val refreshAdminQuizzes: suspend (Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val adminQuizUpdateSuccessMessage: MutableState<String?>,
    private val adminQuizUpdateFailureMessage: MutableState<String?>,
) {
    suspend operator fun invoke() {
        try {
            val rsp = AdminApiClient.adminApiService.randomizeQuiz(
                quiz.quiz_id,
                AdminQuizRandomUpdateRequest(newValue),
            )
            // A 2xx response whose body has success false or missing still takes the failure
            // branch.
            if (!rsp.raw().isSuccessful || rsp.body()?.success != true) {
                val unauthorized = activity.isUnauthorizedStatus(rsp.raw().code)
                if (unauthorized) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                adminQuizUpdateFailureMessage.value = adminFailureMessage(
                    rsp.body()?.message,
                    rsp.errorBody()?.string(),
                    "Randomization update failed (${rsp.raw().code})",
                )
                return
            }
            refreshAdminQuizzes(false)
            adminQuizUpdateSuccessMessage.value = "Quiz randomization updated successfully!"
        } catch (e: Exception) {
            adminQuizUpdateFailureMessage.value =
                e.localizedMessage ?: "Unable to update randomization."
        }
    }
}
