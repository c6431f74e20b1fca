/*
 * Saves admin print settings and reports the result through injected callbacks. invoke raises the
 * shared saving flag and sends the request. It then takes one of three paths: it logs out on an
 * unauthorized status, shows a failure dialog, or reloads the settings and shows a success toast.
 * The finally block clears the flag on every path, including the early returns.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.AdminPrintSettingsUpdateRequest

internal class AdminPrintSettingsSaver(
    private val request: AdminPrintSettingsUpdateRequest,
    private val refreshAdminPrintSettings: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        isSavingAdminSettingsExtras.value = true
        try {
            val response = AdminApiClient.getAdminApiService().updateAdminPrintSettings(request)
            val wrappedBody = response.body()
            // The save counts as failed if the HTTP status is unsuccessful, the body is missing,
            // or the body reports success as false.
            if (!response.isSuccessful || wrappedBody == null || !wrappedBody.success) {
                // An unauthorized status ends the session, and no failure dialog is shown.
                if (activity.isUnauthorizedStatus(response.code())) {
                    forceAdminSessionExpiredLogout(null)
                    return
                }
                // The message is built from the body's message, the raw error body text, and a
                // fallback that includes the status code, such as "(500)".
                val message = adminFailureMessage(
                    wrappedBody?.message,
                    response.errorBody()?.string(),
                    "Print settings save failed (${response.code()})",
                )
                showAdminFailureDialog(message, "Save Failed")
                return
            }
            refreshAdminPrintSettings(false)
            showAdminSuccessToast(adminSuccessMessage(wrappedBody.message, "Print settings saved successfully."))
        } catch (error: Exception) {
            // Any exception, including a network failure, lands here. A null localized message
            // falls back to fixed text.
            showAdminFailureDialog(error.localizedMessage ?: "Unable to save print settings.", "Save Failed")
        } finally {
            isSavingAdminSettingsExtras.value = false
        }
    }
}
