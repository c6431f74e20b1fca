/*
 * Approves one student's quiz retake through the admin API and reports the outcome through the
 * supplied callbacks. A failed response either forces a session-expired logout or shows a failure
 * dialog; success refreshes the dashboard first and then shows a toast.
 */
package com.belsavia.smasapp

import app.dto.AdminMobileRetakeActionRequest
import app.dto.AdminRetakeRequestItem
import com.belsavia.smasapp.network.AdminApiClient

suspend fun approveRetakeCoroutine(
    request: AdminRetakeRequestItem,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String?, String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String
) {
    try {
        val response = AdminApiClient.adminApiService.approveRetake(
            AdminMobileRetakeActionRequest(request.username, request.quiz_id)
        )
        val body = response.body()
        // A 2xx status alone is not enough: a missing body or success set to false also counts as
        // failure.
        if (!response.isSuccessful || body == null || !body.success) {
            // When isUnauthorizedStatus accepts the code, the session is ended and no dialog is
            // shown.
            if (MainActivity.isUnauthorizedStatus(activity, response.code())) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            val message = adminFailureMessage(
                body?.message,
                response.errorBody()?.string(),
                "Retake approve failed (${response.code()})"
            )
            showAdminFailureDialog(message, "Approval Failed")
            return
        }

        refreshAdminDashboard(true)
        showAdminSuccessToast(adminSuccessMessage(body.message, "Retake approved successfully."))
    } catch (e: Exception) {
        // Any exception from the call or the callbacks lands here, with no unauthorized check
        // because there is no response code.
        showAdminFailureDialog(e.localizedMessage ?: "Unable to approve retake.", "Approval Failed")
    }
}
