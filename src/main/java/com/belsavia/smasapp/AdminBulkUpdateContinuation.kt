/*
 * Sends a bulk student update to the admin API and reports the result through the callbacks,
 * holding the saving flag true for the whole call. A rejected request either forces a
 * session-expired logout or shows a failure dialog. A successful one reloads the dashboard, then
 * completes and shows a toast.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminStudentBulkUpdateRequest

internal suspend fun AdminBulkUpdateContinuation(
    request: AdminStudentBulkUpdateRequest,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    onComplete: (Boolean, String) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    showAdminFailureDialog: (String, String) -> Unit,
    isSavingAdminStudent: MutableState<Boolean>,
) {
    isSavingAdminStudent.value = true
    try {
        val result = AdminApiClient.adminApiService.bulkUpdateStudents(request)
        val response = result.raw()
        val payload = result.body()
        // A request counts as failed when the HTTP status is unsuccessful or the body is missing
        // or lacks success true, so an HTTP 200 with success false also takes this branch.
        if (!response.isSuccessful || payload?.success != true) {
            if (activity.isUnauthorizedStatus(response.code)) {
                forceAdminSessionExpiredLogout(null)
                onComplete(false, "Session expired. Please sign in again.")
                return
            }
            // The fallback text carries the status code, for example "Bulk student update failed
            // (500)".
            val message = adminFailureMessage(payload?.message, result.errorBody()?.string(), "Bulk student update failed (${response.code})")
            showAdminFailureDialog(message, "Update Failed")
            onComplete(false, message)
            return
        }
        // The refresh is awaited before onComplete, so the dashboard reload finishes before the
        // caller hears of success.
        refreshAdminDashboard(false)
        val message = payload.message ?: "Bulk update saved successfully."
        onComplete(true, message)
        showAdminSuccessToast(message)
    } catch (exception: Exception) {
        val message = exception.localizedMessage ?: "Unable to bulk update students."
        showAdminFailureDialog(message, "Update Failed")
        onComplete(false, message)
    } finally {
        // Runs on every path, including the early returns and caught exceptions, so the saving
        // flag is always cleared.
        isSavingAdminStudent.value = false
    }
}
