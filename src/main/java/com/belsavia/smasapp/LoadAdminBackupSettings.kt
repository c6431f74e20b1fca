/*
 * Fetches the admin backup settings from the admin API and publishes the outcome into shared
 * Compose state. Success stores the settings. Failure stores an error message, or forces a logout
 * when the status marks the session as expired. When requested, the loading flag is raised before
 * the call and cleared in finally, so it resets on every return path, including the early returns.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminBackupSettings

internal class LoadAdminBackupSettings(
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>,
    private val adminBackupSettings: MutableState<AdminBackupSettings?>,
    private val adminDashboardError: MutableState<String?>
) {
    suspend operator fun invoke(showLoader: Boolean) {
        if (showLoader) {
            isLoadingAdminDashboard.value = true
        }
        try {
            val response = AdminApiClient.adminApiService.getSettingsBackup()
            val body = response.body()
            val statusCode = response.code()
            // A 2xx reply with a missing body or success=false still counts as a failure.
            if (!response.isSuccessful || body == null || !body.success) {
                if (activity.isSessionExpiredStatus(statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                // The message comes from the body message first, then the raw error body, then a
                // fallback holding the status code. Previously loaded settings stay untouched.
                adminDashboardError.value =
                    body?.message
                        ?: response.errorBody()?.string()
                        ?: "Unable to load backup settings ($statusCode)"
                return
            }

            adminBackupSettings.value = body.settings
        } catch (error: Exception) {
            adminDashboardError.value = error.localizedMessage ?: "Unable to load backup settings."
        } finally {
            if (showLoader) {
                isLoadingAdminDashboard.value = false
            }
        }
    }
}
