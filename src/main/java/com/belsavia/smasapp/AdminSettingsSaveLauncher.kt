/*
 * Turns a coroutine launch into a no-argument callback: each invoke starts
 * rejectAllRetakesCoroutine in the given scope, forwarding the activity and every handler it was
 * built with. invoke returns at once without waiting for that call to finish.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.launch

class AdminSettingsSaveLauncher(
    private val coroutineScope: kotlinx.coroutines.CoroutineScope,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
) : () -> Unit {
    override fun invoke() {
        // Cancelling coroutineScope also cancels a call that is still running.
        coroutineScope.launch {
                rejectAllRetakesCoroutine(
                    activity,
                    refreshAdminDashboard,
                    showAdminSuccessToast,
                    adminSuccessMessage,
                    forceAdminSessionExpiredLogout,
                    showAdminFailureDialog,
                    adminFailureMessage,
                )
        }
    }
}
