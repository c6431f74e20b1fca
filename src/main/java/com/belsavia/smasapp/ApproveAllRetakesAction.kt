/*
 * Asks the admin API to approve all retakes and reports the result only through injected
 * callbacks. A successful response with a success body refreshes the dashboard and then shows a
 * toast. An unauthorized status forces a session-expired logout. Any other failure, or a thrown
 * exception, shows a dialog titled "Approval Failed".
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

internal class ApproveAllRetakesAction (
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) {
    suspend operator fun invoke() {
        try {
            val response = AdminApiClient.adminApiService.approveAllRetakes()
            val statusCode = response.code()
            val body = response.body()
            // A non-2xx status, a null body or success false all count as failure. Past this
            // block, body is smart-cast to non-null.
            if (!response.isSuccessful || body == null || !body.success) {
                // Unauthorized is checked before the dialog, so an expired session logs out
                // silently instead.
                if (activity.isUnauthorizedStatus(statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                showAdminFailureDialog(
                    adminFailureMessage(
                        body?.message,
                        response.errorBody()?.string(),
                        "Approve all failed ($statusCode)"
                    ),
                    "Approval Failed"
                )
                return
            }

            // The dashboard refresh finishes before the toast appears.
            refreshAdminDashboard(true)
            showAdminSuccessToast(
                adminSuccessMessage(
                    body.message,
                    "All retakes approved successfully."
                )
            )
        } catch (e: Exception) {
            // Exceptions from the call or from reading the body end here, and a fixed text is used
            // when the exception has no localized message.
            showAdminFailureDialog(
                e.localizedMessage ?: "Unable to approve all retakes.",
                "Approval Failed"
            )
        }
    }
}
