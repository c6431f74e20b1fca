/*
 * Fetches the admin system status through AdminApiClient and writes the outcome into Compose
 * states owned by the caller. A success stores the status, and a failure stores an error message.
 * An unauthorized reply triggers the session-expired logout callback instead.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSystemStatus
import com.belsavia.smasapp.network.AdminApiClient

private suspend fun MainActivity.loadAdminDashboard(
    forceRefresh: Boolean,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminSystemStatus: MutableState<AdminSystemStatus?>,
    adminDashboardError: MutableState<String?>
) {
    // Only a forced refresh raises the loading flag, so background reloads update data without a
    // spinner. The finally block repeats this check.
    if (forceRefresh) {
        isLoadingAdminDashboard.value = true
    }

    try {
        val response = AdminApiClient.getAdminApiService().getAdminSystemStatus()
        val statusCode = response.code()
        val body = response.body()

        if (response.isSuccessful && body?.success == true) {
            adminSystemStatus.value = body?.system
        } else {
            // The early return still passes through finally, so a forced refresh clears its
            // loading flag after the logout callback. No error message is written in this case.
            if (isUnauthorizedStatus(statusCode)) { forceAdminSessionExpiredLogout(null); return }
            // Uses the server's message first, then the raw error body, then a generic text. For
            // example, a 500 reply with neither becomes "Unable to load system status (500)".
            adminDashboardError.value = body?.message
                ?: response.errorBody()?.string()
                ?: "Unable to load system status ($statusCode)"
        }
    } catch (e: Exception) {
        adminDashboardError.value = e.localizedMessage ?: "Unable to load system status."
    } finally {
        if (forceRefresh) {
            isLoadingAdminDashboard.value = false
        }
    }
}
