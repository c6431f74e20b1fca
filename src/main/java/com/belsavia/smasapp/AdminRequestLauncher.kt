/*
 * Turns a retake-request callback into fire-and-forget work. Each call launches a coroutine in the
 * given scope. That coroutine builds a RejectRetakeRequest from the request and the injected
 * refresh, toast, message, logout and dialog callbacks. It then runs it with the launched
 * coroutine's own scope.
 */
package com.belsavia.smasapp

import app.dto.AdminRetakeRequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminRequestLauncher(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) : (AdminRetakeRequestItem) -> Unit {
    override fun invoke(request: AdminRetakeRequestItem) {
        // invoke returns at once, and the coroutine's lifetime and cancellation follow
        // coroutineScope.
        coroutineScope.launch(
            block = { RejectRetakeRequest(
                request,
                refreshAdminDashboard,
                showAdminSuccessToast,
                adminSuccessMessage,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage
            )(this) }
        )
    }
}
