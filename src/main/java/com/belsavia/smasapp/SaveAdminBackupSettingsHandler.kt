/*
 * Takes a backup settings update request and saves it by launching
 * AdminSaveBackupSettingsCoroutine in the given scope. The request goes on unchanged, along with
 * the refresh lambda, activity, success and failure message builders, logout callback and the
 * isSavingAdminSettingsExtras flag, so saving, refreshing and reporting all happen inside that
 * coroutine.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminBackupSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveAdminBackupSettingsHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminBackupSettings: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (Throwable, String, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>
) : Function1<AdminBackupSettingsUpdateRequest, Unit> {
    /**
     * Each call launches a separate coroutine; the saving flag is only passed on, not read here.
     */
    override fun invoke(request: AdminBackupSettingsUpdateRequest) {
        coroutineScope.launch {
            AdminSaveBackupSettingsCoroutine(
                request = request,
                refreshAdminBackupSettings = refreshAdminBackupSettings,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminSettingsExtras = isSavingAdminSettingsExtras
            )()
        }
    }
}
