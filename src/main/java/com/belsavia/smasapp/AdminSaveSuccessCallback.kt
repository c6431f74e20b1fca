/*
 * A zero-argument callback that launches approveAllAdminRetakesCoroutine in the held scope and
 * passes along its stored callbacks. It can be used wherever a () -> Unit is expected.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminSaveSuccessCallback(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) : Function0<Unit> {
    override fun invoke() {
        // Returns without waiting for the approval to finish, so repeated calls start separate
        // coroutines. Cancelling the scope cancels any pending run.
        coroutineScope.launch {
            approveAllAdminRetakesCoroutine(
                refreshAdminDashboard = refreshAdminDashboard,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage,
            )
        }
    }
}
