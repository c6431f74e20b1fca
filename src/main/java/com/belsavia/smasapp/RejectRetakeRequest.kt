/*
 * Rejects one quiz retake request through the admin API, keyed by the request's quiz id and
 * username. A failed reply forces a logout when the status marks the session as expired. Otherwise
 * it shows a "Reject Failed" dialog. On success, the dashboard reloads with its loader and then a
 * success toast appears. Exceptions raised anywhere in the try, including in the refresh, end in
 * the same failure dialog.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import app.dto.AdminMobileRetakeActionRequest
import app.dto.AdminRetakeRequestItem

internal class RejectRetakeRequest(
    private val request: AdminRetakeRequestItem,
    private val refreshAdminDashboard: suspend (showLoader: Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (content: String, title: String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val response = AdminApiClient.adminApiService.rejectRetake(
                AdminMobileRetakeActionRequest(
                    quiz_id = request.quiz_id,
                    username = request.username
                )
            )
            val body = response.body()
            val statusCode = response.code()
            // A 2xx reply with no body or with success=false also counts as a failure.
            if (!response.isSuccessful || body == null || !body.success) {
                if (activity.isSessionExpiredStatus(statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                // adminFailureMessage gets the body message, the raw error body and a fallback
                // with the status code, and picks the dialog text from them.
                showAdminFailureDialog(
                    adminFailureMessage(
                        body?.message,
                        response.errorBody()?.string(),
                        "Retake reject failed ($statusCode)"
                    ),
                    "Reject Failed"
                )
                return
            }
            refreshAdminDashboard(true)
            showAdminSuccessToast(adminSuccessMessage(response.body()?.message, "Retake rejected successfully."))
        } catch (error: Exception) {
            showAdminFailureDialog(
                error.localizedMessage ?: "Unable to reject retake.",
                "Reject Failed"
            )
        }
    }
}
