/*
 * Sends updated backup settings to the admin API, then reloads them with
 * refreshAdminBackupSettings(false) and shows a success toast. isSavingAdminSettingsExtras stays
 * true through both the request and the reload. It is cleared in finally, even after an early
 * return. Unauthorized codes log the admin out, and other failures show a Save Failed dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminBackupSettingsUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

suspend fun AdminSaveBackupSettings(
    request: AdminBackupSettingsUpdateRequest,
    refreshAdminBackupSettings: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminSettingsExtras: MutableState<Boolean>,
) {
    isSavingAdminSettingsExtras.value = true
    try {
            val response = AdminApiClient.adminApiService.updateBackupSettings(request)
            val body = response.body()
            val httpCode = response.code()
            // A 2xx reply with a missing body or success false counts as a failure.
            // adminFailureMessage gets the body message, the raw error body and fallback text such
            // as "Backup settings save failed (400)".
            if (!response.isSuccessful || body == null || !body.success) {
                if (MainActivity.isUnauthorizedStatus(activity, httpCode)) { forceAdminSessionExpiredLogout(null); return }
                showAdminFailureDialog(adminFailureMessage(body?.message, response.errorBody()?.string(), "Backup settings save failed ($httpCode)"), "Save Failed")
                return
            }
            // The reload runs before the toast, so an exception thrown while reloading reaches the
            // catch and shows Save Failed, although the server already took the update.
            refreshAdminBackupSettings(false)
            showAdminSuccessToast(adminSuccessMessage(body.message, "Backup settings saved successfully."))
        } catch (e: Exception) {
            showAdminFailureDialog(e.localizedMessage ?: "Unable to save backup settings.", "Save Failed")
        } finally {
            isSavingAdminSettingsExtras.value = false
        }
    }
