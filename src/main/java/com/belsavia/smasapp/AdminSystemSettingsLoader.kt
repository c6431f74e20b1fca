/*
 * Fetches the system settings once per call and stores either the settings or an error text in
 * Compose state, optionally setting the dashboard loading flag around the request.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSystemSettings
import com.belsavia.smasapp.network.AdminApiClient

internal class AdminSystemSettingsLoader(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>,
    private val adminSystemSettings: MutableState<AdminSystemSettings?>,
    private val adminDashboardError: MutableState<String?>,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(showLoadingState: Boolean) {
        if (showLoadingState) isLoadingAdminDashboard.value = true

        try {
            val response = AdminApiClient.adminApiService.getSystemSettings()
            // Success needs both an HTTP success code and a body whose success flag is true;
            // anything else takes the error path.
            if (response.isSuccessful && response.body()?.success == true) {
                adminSystemSettings.value = response.body()?.settings
            } else {
                val body = response.body()
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    // An unauthorized status logs out without setting an error text, and the
                    // finally block still clears the loading flag.
                    return
                }
                // The error text falls back from the body message to the raw error body, then to a
                // text with the status code.
                adminDashboardError.value = body?.message
                    ?: response.errorBody()?.string()
                    ?: "Unable to load system settings (${response.code()})"
            }
        } catch (e: Exception) {
            adminDashboardError.value = e.localizedMessage ?: "Unable to load system settings."
        } finally {
            if (showLoadingState) isLoadingAdminDashboard.value = false
        }
    }
}
