/*
 * Turns an admin license activation request into background work. Each call starts a coroutine in
 * the supplied scope and passes the request, together with every callback and state holder given
 * to the constructor, to AdminLicenseRequestCoroutine, which does the processing.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.dto.AdminLicenseActivateRequest

class AdminLicenseRequestHandler(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminLicenseStatus: suspend (Boolean) -> Unit,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String, Throwable, String) -> String,
    private val isSavingAdminLicenseAction: MutableState<Boolean>,
    private val adminLicenseStatus: MutableState<Any?>
) : (AdminLicenseActivateRequest) -> Unit {

    override fun invoke(request: AdminLicenseActivateRequest) {
        // invoke returns as soon as the coroutine is launched. Anything the launched block writes
        // to the passed state holders, such as the saving flag or the license status, happens
        // after the caller has moved on.
        coroutineScope.launch(
            block = AdminLicenseRequestCoroutine(
                request,
                refreshAdminLicenseStatus,
                refreshAdminDashboard,
                showAdminSuccessToast,
                adminSuccessMessage,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                isSavingAdminLicenseAction,
                adminLicenseStatus
            )
        )
    }
}
