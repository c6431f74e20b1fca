/*
 * Launches a coroutine in the given scope that runs SaveSystemSettingsAction with the settings
 * update request. It also passes the callbacks the action uses to refresh settings, show a success
 * toast or a failure dialog, build those messages and log out an expired session. The saving flag
 * is handed over as a mutable state holder. The call returns without waiting.
 */
package com.belsavia.smasapp

import app.dto.AdminSystemSettingsUpdateRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

internal fun saveAdminSystemSettings(
    request: AdminSystemSettingsUpdateRequest,
    coroutineScope: CoroutineScope,
    refreshAdminSystemSettings: suspend (Boolean) -> Unit,
    showAdminSuccessToast: (String?) -> Unit,
    adminSuccessMessage: (String?, String) -> String,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    isSavingAdminSettingsExtras: MutableState<Boolean>
) {
    coroutineScope.launch {
        SaveSystemSettingsAction(request, refreshAdminSystemSettings, showAdminSuccessToast, adminSuccessMessage,
            activity, forceAdminSessionExpiredLogout, showAdminFailureDialog, adminFailureMessage,
            isSavingAdminSettingsExtras)
    }
}
