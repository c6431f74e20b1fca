package com.belsavia.smasapp

import app.dto.AdminRetakeRequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminAttendanceRequestCallback(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: Function2<Any?, Any?, Any?>,
    private val showAdminSuccessToast: Function1<Any?, Any?>,
    private val adminSuccessMessage: Function2<Any?, Any?, Any?>,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: Function1<Nothing?, Unit>,
    private val showAdminFailureDialog: Function2<Any?, Any?, Any?>,
    private val adminFailureMessage: Function3<Any?, Any?, Any?, Any?>
) : Function1<AdminRetakeRequestItem, Unit> {
    /**
     * Each call starts its own coroutine, so repeated taps run concurrent approvals for the same
     * request.
     */
    override fun invoke(request: AdminRetakeRequestItem) {
        coroutineScope.launch(block = ApproveRetakeCoroutine(
            request,
            refreshAdminDashboard,
            showAdminSuccessToast,
            adminSuccessMessage,
            activity,
            forceAdminSessionExpiredLogout,
            showAdminFailureDialog,
            adminFailureMessage
        ))
    }
}
