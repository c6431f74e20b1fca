/*
 * Wraps the license refresh as a plain () -> Unit so UI code can call it without a coroutine: each
 * call launches adminLicenseRefreshTask on the given scope and returns at once.
 */
package com.belsavia.smasapp

import app.dto.AdminLicenseStatusResponse
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the callbacks and state the task needs and passes them on unchanged, adding no logic of
 * its own.
 */
internal class AdminLicenseRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminLicenseStatus: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
    private val isSavingAdminLicenseAction: MutableState<Boolean>,
    private val adminLicenseStatus: MutableState<AdminLicenseStatusResponse?>,
) : () -> Unit {
    override fun invoke() {
        // Each invocation starts a separate coroutine, which is cancelled if coroutineScope is
        // cancelled.
        coroutineScope.launch {
            // Every constructor value except the scope is passed by name, so a new dependency must
            // be added both to the constructor and here.
            adminLicenseRefreshTask(
                refreshAdminLicenseStatus = refreshAdminLicenseStatus,
                refreshAdminDashboard = refreshAdminDashboard,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
                isSavingAdminLicenseAction = isSavingAdminLicenseAction,
                adminLicenseStatus = adminLicenseStatus,
            )
        }
    }
}
