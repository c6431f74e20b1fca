/*
 * Clears the admin avatar through the admin API, then reloads the dashboard so the stored
 * dashboard state reflects the change. A rejected clear either forces a session-expired logout or
 * shows a failure dialog, and the success toast appears only after the dashboard reload succeeds.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminMobileDashboardResponse

internal suspend fun clearAdminAvatar(
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminDashboardData: MutableState<AdminMobileDashboardResponse?>,
) {
    try {
        val response = AdminApiClient.adminApiService.clearAdminAvatar()
        // A 2xx response still counts as a failure unless its body reports success == true, and a
        // missing body counts as a failure too.
        if (!response.isSuccessful || response.body()?.success != true) {
            val code = response.code()
            if (MainActivity.isUnauthorizedStatus(activity, code)) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            showAdminFailureDialog(
                adminFailureMessage(response.body()?.message, response.errorBody()?.string(), "Admin avatar clear failed ($code)"),
                "Avatar Clear Failed",
            )
            return
        }
        // Runs only after a confirmed clear; if this reload fails with a code isUnauthorizedStatus
        // does not flag, nothing is shown to the user.
        val dashboardResponse = AdminApiClient.adminApiService.getAdminDashboard()
        if (dashboardResponse.isSuccessful && dashboardResponse.body()?.success == true) {
            adminDashboardData.value = dashboardResponse.body()
            showAdminSuccessToast(adminSuccessMessage(response.body()?.message, "Admin avatar cleared successfully."))
        } else if (MainActivity.isUnauthorizedStatus(activity, dashboardResponse.code())) {
            forceAdminSessionExpiredLogout(null)
        }
    } catch (error: Exception) {
        showAdminFailureDialog(error.localizedMessage ?: "Unable to clear admin avatar.", "Avatar Clear Failed")
    }
}
