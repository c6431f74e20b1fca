/*
 * Turns a print-settings update request into a save that runs in the background. Each call
 * launches a coroutine in the given scope and runs a fresh AdminPrintSettingsSaver, passing on the
 * request and every callback and state unchanged. The handler returns at once and keeps no state
 * of its own, so the saving flag, refresh, toast, dialog and logout handling are all left to the
 * saver.
 */
package com.belsavia.smasapp

import app.dto.AdminPrintSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal class AdminPrintSettingsSaveHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminPrintSettings: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>
) : (AdminPrintSettingsUpdateRequest) -> Unit {
    override fun invoke(request: AdminPrintSettingsUpdateRequest) {
        // Each call launches its own coroutine and builds its own saver, so repeated taps can
        // start overlapping saves, and each save stops if the scope is cancelled.
        coroutineScope.launch {
            AdminPrintSettingsSaver(
                request = request,
                refreshAdminPrintSettings = refreshAdminPrintSettings,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminSettingsExtras = isSavingAdminSettingsExtras
            ).invoke()
        }
    }
}
