/*
 * Changes one quiz's visibility through the admin API and reports the result by writing to the
 * failure or success message states, not through dialogs. A local check can reject the change
 * before any request is sent. An unauthorized status forces logout and sets neither message.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import app.dto.AdminQuizVisibilityUpdateRequest

/** Updates a quiz's visibility on the server and reports the result through the given message states. */
suspend fun adminQuizVisibilityCoroutine(
    quiz: AdminQuizListItem,
    newValue: Boolean,
    refreshAdminQuizzes: suspend (Boolean) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminQuizUpdateFailureMessage: MutableState<String?>,
    adminQuizUpdateSuccessMessage: MutableState<String?>
) {
    try {
        // A non-null result means the change is blocked for this quiz type and value. The text
        // becomes the failure message and the server is never contacted.
        val shareableEdgeMessage = com.belsavia.smasapp.ui.admin.examPublicationBlockedMessage(quiz.quiz_type, newValue)
        if (shareableEdgeMessage != null) {
            adminQuizUpdateFailureMessage.value = shareableEdgeMessage
            return@adminQuizVisibilityCoroutine
        }

        val phpResp = com.belsavia.smasapp.network.AdminApiClient.adminApiService.setQuizVisibility(quiz.quiz_id, AdminQuizVisibilityUpdateRequest(newValue))
        // Failure covers a non-2xx status and also a body whose success is not true.
        if (!phpResp.isSuccessful || phpResp.body()?.success != true) {
            if (MainActivity.isUnauthorizedStatus(activity, phpResp.code())) {
                forceAdminSessionExpiredLogout(null)
                return@adminQuizVisibilityCoroutine
            }
            adminQuizUpdateFailureMessage.value = adminFailureMessage(phpResp.body()?.message, phpResp.errorBody()?.string(), "Visibility update failed (${phpResp.code()})")
            return@adminQuizVisibilityCoroutine
        }

        // The success message is set only after the refresh completes. If the refresh throws, the
        // catch sets a failure message instead.
        refreshAdminQuizzes(false)
        adminQuizUpdateSuccessMessage.value = "Quiz visibility updated successfully!"
    } catch (e: Exception) {
        adminQuizUpdateFailureMessage.value = e.localizedMessage ?: "Unable to update visibility."
    }
}
