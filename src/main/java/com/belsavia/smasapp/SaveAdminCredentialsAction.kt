/*
 * Sends an admin credentials change. On success it rebuilds the session from the response, stores
 * it in state and through the activity's savers, reloads the theme for the returned username,
 * refreshes the dashboard and shows a toast. An unauthorized status forces a session-expired
 * logout, while other failures and exceptions show a "Save Failed" dialog. The saving flag is
 * cleared in finally on every exit.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminChangeCredentialsRequest
import app.dto.AdminMobileSession

suspend fun SaveAdminCredentialsAction(
    request: AdminChangeCredentialsRequest,
    activity: MainActivity,
    newPassword: String,
    refreshAdminDashboard: suspend (forceRefresh: Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminSettingsExtras: MutableState<Boolean>,
    adminSession: MutableState<AdminMobileSession?>,
    activeTheme: MutableState<AppTheme>
) { isSavingAdminSettingsExtras.value = true
            try {
                val response = AdminApiClient.adminApiService.changeAdminCredentials(request)
                val body = response.body()

                // Comparing with true also rules out a null body, as well as success being false.
                if (response.isSuccessful && body?.success == true) {
                    // A missing username or token becomes an empty string instead of failing the
                    // save.
                    val updatedSession = AdminMobileSession(
                        adminUsername = body.admin_username ?: "",
                        accessToken = body.access_token ?: "",
                        refreshToken = body.refresh_token ?: "",
                        expiresInSeconds = body.expires_in,
                        refreshExpiresInSeconds = body.refresh_expires_in,
                        mustChangePassword = body.must_change_password
                    )
                    adminSession.value = updatedSession
                    activity.saveAdminSession(updatedSession)
                    // The offline copy also receives the newPassword given by the caller.
                    activity.saveOfflineAdminSession(updatedSession, newPassword)
                    activeTheme.value = activity.getActiveTheme(
                        adminUsername = updatedSession.adminUsername
                    )
                    // Passes false as forceRefresh. The toast only appears after this suspend call
                    // returns.
                    refreshAdminDashboard(false)
                    showAdminSuccessToast(
                        adminSuccessMessage(body.message, "Admin credentials updated successfully.")
                    )
                } else {
                    if (activity.isUnauthorizedStatus(response.code())) {
                        forceAdminSessionExpiredLogout(null)
                        return
                    }
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "Admin credential update failed (${response.code()})"
                        ),
                        "Save Failed"
                    )
                }
            } catch (e: Exception) {
                showAdminFailureDialog(
                    e.localizedMessage ?: "Unable to update admin credentials.",
                    "Save Failed"
                )
            } finally {
                isSavingAdminSettingsExtras.value = false
            }
}
