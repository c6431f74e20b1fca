/*
 * Fetches print settings from the admin API and stores them on success. Otherwise it logs the
 * admin out on an unauthorized status or records an error message. The loading flag changes only
 * when showLoading is true, so silent refreshes leave the spinner alone.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminPrintSettings
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun loadPrintSettings(
    showLoading: Boolean,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminPrintSettings: MutableState<AdminPrintSettings?>,
    adminDashboardError: MutableState<String?>
) {
    if (showLoading) {
        isLoadingAdminDashboard.value = true
    }
    try {
        val response = AdminApiClient.adminApiService.getPrintSettings()
        val statusCode = response.code()
        val body = response.body()
        // Success needs an HTTP success code, a body, and the body's own success flag.
        if (response.isSuccessful && body != null && body.success) {
            adminPrintSettings.value = body.settings
        } else {
            if (activity.isUnauthorizedStatus(statusCode)) {
                forceAdminSessionExpiredLogout(null)
                // Returning skips the error message, but the finally block still clears the
                // loading flag.
                return
            }
            // Falls back from the body's message to the raw error body, then to a status text,
            // e.g. "Unable to load print settings (500)".
            adminDashboardError.value = body?.message
                ?: response.errorBody()?.string()
                ?: "Unable to load print settings ($statusCode)"
        }
    } catch (error: Exception) {
        adminDashboardError.value = error.localizedMessage ?: "Unable to load print settings."
    } finally {
        if (showLoading) {
            isLoadingAdminDashboard.value = false
        }
    }
}
