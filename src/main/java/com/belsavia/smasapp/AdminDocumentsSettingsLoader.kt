/*
 * Fetches the admin documents settings and writes the result into the caller's Compose state: the
 * settings on success, an error message on failure, or a session-expired logout when the status
 * counts as unauthorized. The optional loading flag is cleared in finally, so it resets on every
 * exit, including the early logout return.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminDocumentsSettings

suspend fun AdminDocumentsSettingsLoader(
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (message: String?) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
    adminDocumentsSettings: MutableState<AdminDocumentsSettings?>,
    adminDashboardError: MutableState<String?>,
    showLoading: Boolean
) { if (showLoading) isLoadingAdminDashboard.value = true
            try {
                val response = AdminApiClient.adminApiService.getDocumentSettings()
                val body = response.body()

                // A successful status alone is not enough; a null body or success false also leads
                // to the error branch, leaving the stored settings unchanged.
                if (response.isSuccessful && body != null && body.success) {
                    adminDocumentsSettings.value = body.settings
                } else {
                    if (activity.isUnauthorizedStatus(response.code())) {
                        forceAdminSessionExpiredLogout(null)
                        return
                    }
                    // The server's message comes first, then the raw error body, then a fallback
                    // such as "Unable to load documents settings (500)".
                    val failureMessage = body?.message
                        ?: response.errorBody()?.string()
                        ?: "Unable to load documents settings (${response.code()})"
                    adminDashboardError.value = failureMessage
                }
            } catch (e: Exception) {
                adminDashboardError.value = e.localizedMessage ?: "Unable to load documents settings."
            } finally {
                if (showLoading) isLoadingAdminDashboard.value = false
            }
}
