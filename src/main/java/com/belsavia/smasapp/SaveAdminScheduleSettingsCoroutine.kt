/*
 * Saves admin schedule settings through AdminApiClient while a busy flag is raised. It then logs
 * out on an unauthorized status, shows a failure dialog, or refreshes settings and dashboard
 * before a success toast. The injected formatter callbacks build the message text from the
 * server's text plus a default.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminScheduleSettingsUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

suspend fun saveAdminScheduleSettingsCoroutine(
    request: AdminScheduleSettingsUpdateRequest,
    refreshAdminScheduleSettings: suspend (Boolean) -> Unit,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (Any?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminScheduleSettings: MutableState<Boolean>,
) {
    isSavingAdminScheduleSettings.value = true
    try {
        val response = AdminApiClient.getAdminApiService().updateAdminScheduleSettings(request)
        val body = response.body()
        val code = response.raw().code
        // A response counts as failed when the HTTP status is unsuccessful, the body is missing,
        // or body.success is false, so an HTTP success with success=false still takes this branch.
        if (!response.raw().isSuccessful || body == null || !body.success) {
            if (MainActivity.isUnauthorizedStatus(activity, code)) {
                forceAdminSessionExpiredLogout(null)
                return
            }
            showAdminFailureDialog(
                adminFailureMessage(
                    body?.message,
                    response.errorBody()?.string(),
                    "Schedule settings save failed ($code)"
                ),
                "Save Failed"
            )
            return
        }

        // Both refreshes run in order before the toast; an exception from either one falls into
        // the catch and shows the failure dialog.
        refreshAdminScheduleSettings(false)
        refreshAdminDashboard(false)
        showAdminSuccessToast(
            adminSuccessMessage(body.message, "Schedule settings updated successfully.")
        )
    } catch (e: Exception) {
        showAdminFailureDialog(
            e.localizedMessage ?: "Unable to save schedule settings.",
            "Save Failed"
        )
    } finally {
        // Runs on every exit, including the early returns and exceptions, so the busy flag is
        // always lowered.
        isSavingAdminScheduleSettings.value = false
    }
}
