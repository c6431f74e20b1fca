/*
 * Runs a bulk student delete as a suspend call and reports the outcome through the callbacks
 * passed in. It sets isSavingAdminStudent to true, sends every username in one
 * AdminStudentDeleteBulkRequest, and then takes one of three paths: forced logout, a failure
 * dialog, or a dashboard refresh followed by a toast.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentDeleteBulkRequest
import com.belsavia.smasapp.network.AdminApiClient

class AdminStudentDeleteCoroutine(
    private val usernames: List<String>,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminStudent: MutableState<Boolean>,
) {
    suspend fun run() {
        isSavingAdminStudent.value = true
        try {
            val response = AdminApiClient.adminApiService.deleteStudents(AdminStudentDeleteBulkRequest(usernames))
            val body = response.body()
            // A null body also counts as a failure, because only a body whose success is exactly
            // true passes this check.
            if (!response.isSuccessful || body?.success != true) {
                // An unauthorized status sends the user to logout alone, with no failure dialog.
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                // The dialog text is built from the body message, the raw error body and a
                // fallback that carries the code, such as "Student delete failed (500)".
                showAdminFailureDialog(
                    adminFailureMessage(
                        body?.message,
                        response.errorBody()?.string(),
                        "Student delete failed (${response.code()})"
                    ),
                    "Delete Failed"
                )
                return
            }
            // The dashboard is refreshed before the toast appears.
            refreshAdminDashboard(false)
            showAdminSuccessToast(adminSuccessMessage(body?.message, "Moved to the Recycle Bin."))
        } catch (e: Exception) {
            showAdminFailureDialog(e.localizedMessage ?: "Unable to delete students.", "Delete Failed")
        } finally {
            // This runs on every exit, including both early returns and the catch, so the saving
            // flag never stays true.
            isSavingAdminStudent.value = false
        }
    }
}
