/*
 * Sends one admin license activation request and writes its progress and outcome into shared
 * Compose state. run sets the saving flag, calls the admin API, and on a fully successful reply
 * stores the returned status, refreshes license status and dashboard, then shows a toast. Statuses
 * that activity.isUnauthorizedStatus accepts force a session-expired logout. Other failures and
 * any thrown exception show a failure dialog. The saving flag is cleared in finally on every path.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminLicenseActivateRequest
import app.dto.AdminLicenseStatusResponse

internal class AdminLicenseActivator(
    private val request: AdminLicenseActivateRequest,
    private val refreshAdminLicenseStatus: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminLicenseAction: MutableState<Boolean>,
    private val adminLicenseStatus: MutableState<AdminLicenseStatusResponse?>,
) {

    suspend fun run() {
        isSavingAdminLicenseAction.value = true
        try {
            val response = AdminApiClient.adminApiService.activateLicense(request)
            val statusCode = response.code()
            val success = response.isSuccessful
            val body = response.body()

            // All three checks matter: a 2xx reply can still have a null body or one with success
            // false, and both go to the failure branch.
            if (success && body != null && body.success) {
                adminLicenseStatus.value = body
                // The refreshes run in order after the local status is set, each with false.
                refreshAdminLicenseStatus(false)
                refreshAdminDashboard(false)
                showAdminSuccessToast(adminSuccessMessage(body.message, "License activated successfully."))
            } else {
                // An expired session logs the admin out instead of showing an error
                if (activity.isUnauthorizedStatus(statusCode)) {
                    forceAdminSessionExpiredLogout(null)
                } else {
                    showAdminFailureDialog(
                        adminFailureMessage(
                            body?.message,
                            response.errorBody()?.string(),
                            "License activation failed ($statusCode)"
                        ),
                        "Activation Failed"
                    )
                }
            }
        } catch (e: Exception) {
            // The refreshes sit inside the try, so an exception from them after a successful
            // activation also ends up in this dialog.
            showAdminFailureDialog(e.localizedMessage ?: "Unable to activate license.", "Activation Failed")
        } finally {
            isSavingAdminLicenseAction.value = false
        }
    }
}
