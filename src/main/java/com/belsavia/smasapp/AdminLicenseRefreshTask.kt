/*
 * Asks the admin API to refresh the license online and reports the result through the supplied
 * callbacks, with the saving flag raised for the whole call. A non-success HTTP status, a null
 * body or a body whose success is false counts as failure. If the status is judged unauthorized,
 * the session-expired logout is forced; otherwise a failure dialog is shown. On success the body
 * becomes the stored status before the license status and dashboard are reloaded with false and a
 * toast is shown.
 */
package com.belsavia.smasapp

import app.dto.AdminLicenseStatusResponse
import com.belsavia.smasapp.network.AdminApiClient
import androidx.compose.runtime.MutableState

suspend fun adminLicenseRefreshTask(
    refreshAdminLicenseStatus: suspend (Boolean) -> Unit,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminLicenseAction: MutableState<Boolean>,
    adminLicenseStatus: MutableState<AdminLicenseStatusResponse?>,
) {
    isSavingAdminLicenseAction.value = true
    try {
        val response = AdminApiClient.getAdminApiService().refreshAdminLicenseOnline()
        val statusCode = response.code()
        val body = response.body()
        when {
            !response.isSuccessful || body == null || !body.success -> {
                if (MainActivity.isUnauthorizedStatus(activity, statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                    // Returning here still runs the finally block, so the saving flag is cleared.
                    return
                } else {
                    // For a 503 response the fallback text passed along is "License refresh failed
                    // (503)".
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "License refresh failed (${statusCode})"
                        ),
                        "Refresh Failed"
                    )
                }
            }
            else -> {
                adminLicenseStatus.value = body
                refreshAdminLicenseStatus(false)
                refreshAdminDashboard(false)
                showAdminSuccessToast(
                    adminSuccessMessage(body.message, "License refreshed successfully.")
                )
            }
        }
    } catch (e: Exception) {
        showAdminFailureDialog(
            e.localizedMessage ?: "Unable to refresh license.",
            "Refresh Failed"
        )
    } finally {
        isSavingAdminLicenseAction.value = false
    }
}
