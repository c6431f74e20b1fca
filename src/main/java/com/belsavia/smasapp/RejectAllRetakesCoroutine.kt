/*
 * Calls the admin API to reject all retakes and reports the outcome only through the passed
 * callbacks. A successful result forces a dashboard refresh and shows a toast. An unauthorized
 * status forces a session-expired logout, and any other failure shows a dialog titled Reject
 * Failed.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun rejectAllRetakesCoroutine(
    activity: MainActivity,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String
) {
    try {
        val response = AdminApiClient.getAdminApiService().adminMobileRejectAllRetakes()
        val statusCode = response.code()
        val result = response.body()
        // All three conditions must hold: HTTP 2xx, a parsed body, and its success flag; for
        // example a 200 with success false falls through with fallback text "Reject all failed
        // (200)".
        if (response.isSuccessful && result != null && result.success) {
            refreshAdminDashboard(true)
            showAdminSuccessToast(adminSuccessMessage(result.message, "All retakes rejected successfully."))
        } else {
            if (activity.isUnauthorizedStatus(statusCode)) {
                forceAdminSessionExpiredLogout(
                    null
                )
            } else {
                showAdminFailureDialog(
                    adminFailureMessage(
                        result?.message,
                        response.errorBody()?.string(),
                        "Reject all failed ($statusCode)"
                    ),
                    "Reject Failed"
                )
            }
        }
    } catch (e: Exception) {
        // Any exception from the call, the body reads, or the refresh and toast callbacks inside
        // try lands here, including coroutine cancellation.
        showAdminFailureDialog(
            e.localizedMessage ?: "Unable to reject all retakes.",
            "Reject Failed"
        )
    }
}
