/*
 * Starts a schedule settings save without blocking the caller. Each call launches
 * saveAdminScheduleSettingsCoroutine in coroutineScope and passes it the request together with the
 * callbacks and states it needs: refreshing settings and the dashboard, showing success or
 * failure, forcing logout and tracking the saving flag.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminScheduleSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements (AdminScheduleSettingsUpdateRequest) -> Unit so it can be passed as an on-save
 * callback; the refresh functions are suspend and are awaited only inside the launched coroutine.
 */
class AdminScheduleSettingsSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminScheduleSettings: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminScheduleSettings: MutableState<Boolean>
) : (AdminScheduleSettingsUpdateRequest) -> Unit {
    override fun invoke(request: AdminScheduleSettingsUpdateRequest) {
        coroutineScope.launch {
            saveAdminScheduleSettingsCoroutine(
                request = request,
                refreshAdminScheduleSettings = refreshAdminScheduleSettings,
                refreshAdminDashboard = refreshAdminDashboard,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminScheduleSettings = isSavingAdminScheduleSettings
            )
        }
    }
}
