package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminLicenseRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminLicenseStatus: (String, String) -> Unit,
    private val refreshAdminDashboard: (String, String) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (() -> Unit) -> Unit,
    private val showAdminFailureDialog: (((() -> Unit)?, (() -> Unit)?) -> Unit),
    private val adminFailureMessage: (String, String, Throwable) -> String,
    private val isSavingAdminLicenseAction: MutableState<Boolean>,
    private val adminLicenseStatus: MutableState<AdminLicenseStatusResponse?>,
) : () -> Unit {
    /**
     * Each call starts a separate coroutine, so two quick calls run two refresh tasks side by
     * side.
     */
    override fun invoke() {
        coroutineScope.launch {
            // A new task is built per call with the same callbacks and shared state holders, so
            // results land in the same saving flag and status.
            AdminLicenseRefreshTask(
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
            ).invoke()
        }
    }
}
