/*
 * Fetches admin settings info from the admin API and stores it in shared Compose state, turning
 * the loading flag on and off only when the caller asks. Success needs an HTTP success, a non-null
 * body and its success flag. An unauthorized status triggers the session-expired logout instead of
 * an error message, and any thrown exception becomes the error text.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfo
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun MainActivity.loadAdminDashboardInfo(
    showLoading: Boolean,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminSettingsInfo: MutableState<AdminSettingsInfo?>,
    adminDashboardError: MutableState<String?>
) {
    if (showLoading) {
        isLoadingAdminDashboard.value = true
    }
    try {
        val response = AdminApiClient.getAdminApiService().getSettingsInfo()
        val body = response.body()
        if (response.isSuccessful && body != null && body.success) {
            adminSettingsInfo.value = body.info
        } else {
            if (isUnauthorizedStatus(response.code())) {
                // Returning here still runs the finally block, so the loading flag is cleared.
                forceAdminSessionExpiredLogout(null)
                return
            }
            // Error text falls back from the body's message to the raw error body, then to a
            // generic text with the code, such as "(500)".
            adminDashboardError.value =
                body?.message
                    ?: response.errorBody()?.string()
                    ?: "Unable to load admin info (${response.code()})"
        }
    } catch (e: Exception) {
        adminDashboardError.value = e.localizedMessage ?: "Unable to load admin info."
    } finally {
        if (showLoading) {
            isLoadingAdminDashboard.value = false
        }
    }
}
