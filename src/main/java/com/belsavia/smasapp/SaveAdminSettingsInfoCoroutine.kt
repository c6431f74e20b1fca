/*
 * Suspending save of admin settings info. It sets the saving flag and sends the update request. It
 * then forces logout on an unauthorized status, shows a failure dialog, or refreshes settings and
 * dashboard and shows a success toast. The finally block clears the saving flag on every path,
 * including early returns and exceptions.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfoUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

private class SaveAdminSettingsInfoCoroutine(
    private val request: AdminSettingsInfoUpdateRequest,
    private val refreshAdminSettingsInfo: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsInfo: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isSavingAdminSettingsInfo.value = true
        try {
            val response = AdminApiClient.getAdminApiService().updateSettingsInfo(request)
            val http = response.raw()
            val body = response.body()
            // A save fails if the HTTP status is not 2xx, the body is missing, or the body's
            // success is false, so a 200 with success false still fails.
            if (!http.isSuccessful || body == null || !body.success) {
                // An unauthorized status ends the session instead of showing a dialog; the
                // activity decides which codes count.
                if (activity.isUnauthorizedStatus(http.code)) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                // The failure text comes from the body message, the raw error body, and a fallback
                // with the code, such as "Admin info save failed (500)".
                showAdminFailureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Admin info save failed (${http.code})"),
                    "Save Failed"
                )
                return
            }
            // Both refreshes run in order, each awaited with false, before the success toast
            // appears.
            refreshAdminSettingsInfo(false)
            refreshAdminDashboard(false)
            showAdminSuccessToast(adminSuccessMessage(body.message, "Admin profile updated successfully."))
        } catch (ex: Exception) {
            // Any exception thrown by the request or by the refreshes shows this failure dialog.
            showAdminFailureDialog(ex.localizedMessage ?: "Unable to save admin info.", "Save Failed")
        } finally {
            isSavingAdminSettingsInfo.value = false
        }
    }
}
