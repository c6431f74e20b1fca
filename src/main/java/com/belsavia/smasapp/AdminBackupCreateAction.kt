/*
 * Asks the server to create a settings backup, then refreshes the backup settings and shows a
 * toast. isSavingAdminSettingsExtras stays true for the whole request and refresh. Error handling
 * matches the avatar clear action: an unauthorized status forces logout, and other failures show a
 * dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.AdminBackupCreateAction(
    refreshAdminBackupSettings: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminSettingsExtras: MutableState<Boolean>
) {
    isSavingAdminSettingsExtras.value = true
    try {
        val response = AdminApiClient.adminApiService.createSettingsBackup()
        val status = response.code()
        val body = response.body()
        // This fails on a non-2xx code, a null body, or success == false.
        if (!response.isSuccessful || body == null || !body.success) {
            if (activity.isUnauthorizedStatus(status)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                showAdminFailureDialog(
                    adminFailureMessage(body?.message, response.errorBody()?.string(), "Backup creation failed ($status)"),
                    "Backup Failed"
                )
            }
            return
        }
        // The settings are refreshed before the toast so the new backup is already listed when the
        // toast appears.
        refreshAdminBackupSettings(false)
        showAdminSuccessToast(adminSuccessMessage(body.message, "Backup created successfully."))
    } catch (e: Exception) {
        showAdminFailureDialog(e.localizedMessage ?: "Unable to create backup.", "Backup Failed")
    } finally {
        // This runs after the early return and after exceptions too, so the flag never stays stuck
        // at true.
        isSavingAdminSettingsExtras.value = false
    }
}
