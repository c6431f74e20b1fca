/*
 * Adapts a retake-request tap into a coroutine. Invoking the callback with an
 * AdminRetakeRequestItem launches approveRetakeCoroutine in the given scope, passing it the
 * request along with every stored callback and the activity unchanged.
 */
package com.belsavia.smasapp

import app.dto.AdminRetakeRequestItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminAttendanceRequestCallback(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String?, String?) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) : Function1<AdminRetakeRequestItem, Unit> {
    /**
     * Returns as soon as the coroutine is launched, so the caller gets no result or exception from
     * the approval work.
     */
    override fun invoke(request: AdminRetakeRequestItem) {
        coroutineScope.launch { approveRetakeCoroutine(
            request,
            refreshAdminDashboard,
            showAdminSuccessToast,
            adminSuccessMessage,
            activity,
            forceAdminSessionExpiredLogout,
            showAdminFailureDialog,
            adminFailureMessage
        ) }
    }
}
