/*
 * Sends a new course-code restriction for one quiz and reports the outcome through two
 * MutableState message slots instead of dialogs. Success needs a successful response, a non-null
 * body and its success flag, and it reloads the quizzes before setting the success text. An
 * unauthorized status code forces logout, and other failures and any exceptions set the failure
 * text.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import app.dto.AdminQuizRestrictionUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun UpdateQuizRestrictionAction(
    quiz: AdminQuizListItem,
    restriction: String,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminQuizUpdateSuccessMessage: MutableState<String?>,
    adminQuizUpdateFailureMessage: MutableState<String?>
) {
    try {
        // The restriction string is sent as course_code, and the quiz is identified by its
        // quiz_id.
        val response = AdminApiClient.adminApiService.restrictQuiz(
            quizId = quiz.quiz_id,
            request = AdminQuizRestrictionUpdateRequest(
                course_code = restriction
            )
        )
        val responseCode = response.code()
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            refreshAdminQuizzes(false)
            adminQuizUpdateSuccessMessage.value = "Quiz restriction updated successfully!"
        } else if (activity.isUnauthorizedStatus(responseCode)) {
            forceAdminSessionExpiredLogout(null)
        } else {
            // Each call writes only one slot, so the other keeps whatever value it had before. The
            // fallback text carries the status code, for example "Restriction update failed
            // (403)".
            adminQuizUpdateFailureMessage.value = adminFailureMessage(
                body?.message,
                response.errorBody()?.string(),
                "Restriction update failed ($responseCode)"
            )
        }
    } catch (e: Exception) {
        // Exceptions skip the unauthorized check and fall back to a fixed text when their message
        // is null.
        adminQuizUpdateFailureMessage.value = e.localizedMessage ?: "Unable to update restriction."
    }
}
