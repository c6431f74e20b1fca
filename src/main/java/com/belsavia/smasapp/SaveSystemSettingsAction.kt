/*
 * Sends the admin system-settings update and routes the result to one of three outcomes. Success
 * reloads the settings and shows a toast, an unauthorized status code forces logout, and anything
 * else shows a "Save Failed" dialog. The saving flag is set before the request and cleared in
 * finally, so it drops on every path, including thrown exceptions.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSystemSettingsUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun SaveSystemSettingsAction(
    request: AdminSystemSettingsUpdateRequest,
    refreshAdminSystemSettings: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String?) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminSettingsExtras: MutableState<Boolean>
) {
    isSavingAdminSettingsExtras.value = true
    try {
        val response = AdminApiClient.adminApiService.updateSystemSettings(request)
        val responseCode = response.code()
        val body = response.body()
        // Success needs a 2xx response, a non-null body and the body's own success flag; a 200
        // whose body has success false falls through to the checks below.
        if (response.isSuccessful && body != null && body.success) {
            // The settings are reloaded before the toast appears, and the server message is
            // preferred over the fixed text when adminSuccessMessage picks it.
            refreshAdminSystemSettings(false)
            showAdminSuccessToast(
                adminSuccessMessage(body.message, "System settings saved successfully.")
            )
        } else if (activity.isUnauthorizedStatus(responseCode)) {
            forceAdminSessionExpiredLogout(null)
        } else {
            // The fallback text carries the status code, for example "System settings save failed
            // (500)"; adminFailureMessage chooses between it, the body message and the raw error
            // body.
            showAdminFailureDialog(
                adminFailureMessage(
                    body?.message,
                    response.errorBody()?.string(),
                    "System settings save failed ($responseCode)"
                ),
                "Save Failed"
            )
        }
    } catch (error: Exception) {
        // Any exception from the request skips the unauthorized check and shows its own message,
        // or a fixed text if that message is null.
        showAdminFailureDialog(
            error.localizedMessage ?: "Unable to save system settings.",
            "Save Failed"
        )
    } finally {
        isSavingAdminSettingsExtras.value = false
    }
}
