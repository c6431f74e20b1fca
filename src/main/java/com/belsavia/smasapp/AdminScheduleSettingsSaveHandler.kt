package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminScheduleSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Saves schedule settings off the calling thread and lets the save coroutine refresh both the
 * settings and the dashboard afterwards.
 */
class AdminScheduleSettingsSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminScheduleSettings: (Boolean, Boolean) -> Unit,
    private val refreshAdminDashboard: (Boolean, Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String, String, Boolean) -> Unit,
    private val isSavingAdminScheduleSettings: MutableState<Boolean>
) : (AdminScheduleSettingsUpdateRequest) -> Unit {
    /**
     * Returns immediately; nothing here blocks a second launch while isSavingAdminScheduleSettings
     * is true.
     */
    override fun invoke(request: AdminScheduleSettingsUpdateRequest) {
        coroutineScope.launch {
            // The request is passed as the payload argument unchanged.
            SaveAdminScheduleSettingsCoroutine(
                payload = request,
                refreshAdminScheduleSettings = refreshAdminScheduleSettings,
                refreshAdminDashboard = refreshAdminDashboard,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminScheduleSettings = isSavingAdminScheduleSettings
            ).invoke()
        }
    }
}
