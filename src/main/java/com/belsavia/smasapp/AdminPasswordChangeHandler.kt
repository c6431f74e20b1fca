/*
 * Exposes the admin credentials save as a non-suspending callback. Each call launches a coroutine
 * in the supplied scope and runs SaveAdminCredentialsAction with the request, the new password and
 * all of the handler's callbacks and states. The call returns at once, before the save has
 * finished, so callers see results only through those callbacks and states.
 */
package com.belsavia.smasapp

import app.dto.AdminChangeCredentialsRequest
import app.dto.AdminMobileSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

fun interface AdminPasswordChangeHandler {
operator fun invoke(request: AdminChangeCredentialsRequest, newPassword: String) }
class LambdaAdminPasswordChangeHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> kotlin.Unit,
    private val adminSuccessMessage: (String?, String?) -> String,
    private val forceAdminSessionExpiredLogout: (String?) -> kotlin.Unit,
    private val showAdminFailureDialog: (String, String) -> kotlin.Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminSettingsExtras: MutableState<Boolean>,
    private val adminSession: MutableState<AdminMobileSession?>,
    private val activeTheme: MutableState<AppTheme>,
) : AdminPasswordChangeHandler {
override operator fun invoke(request: AdminChangeCredentialsRequest, newPassword: String) {
    coroutineScope.launch {
        // Arguments are positional, so their order must keep matching the parameter order of
        // SaveAdminCredentialsAction.
        SaveAdminCredentialsAction(
            request,
            activity,
            newPassword,
            refreshAdminDashboard,
            showAdminSuccessToast,
            adminSuccessMessage,
            forceAdminSessionExpiredLogout,
            showAdminFailureDialog,
            adminFailureMessage,
            isSavingAdminSettingsExtras,
            adminSession,
            activeTheme,
        )
    }
} }
