/*
 * Turns a settings update request into a background save: each invocation launches
 * saveAdminSettingsInfo in the given coroutine scope and forwards the request with every stored
 * callback and state unchanged. Implementing Function1 lets an instance be passed wherever a
 * (AdminSettingsInfoUpdateRequest) -> Unit callback is expected.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminSettingsInfoUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveAdminSettingsInfoHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminSettingsInfo: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsInfo: MutableState<Boolean>,
) : Function1<AdminSettingsInfoUpdateRequest, Unit> {
    override fun invoke(request: AdminSettingsInfoUpdateRequest) {
        // invoke returns as soon as the job starts; nothing here stops repeated calls from running
        // concurrent saves, and cancelling coroutineScope cancels the job.
        coroutineScope.launch {
            saveAdminSettingsInfo(
                request = request,
                refreshAdminSettingsInfo = refreshAdminSettingsInfo,
                refreshAdminDashboard = refreshAdminDashboard,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminSettingsInfo = isSavingAdminSettingsInfo,
            )
        }
    }
}
