/*
 * Turns a submitted schedule name into a launched coroutine that runs the attendance CSV export.
 * The activity and the admin toast, logout, failure dialog and failure message callbacks are
 * passed through unchanged. Each submit starts a separate export in coroutineScope.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ScheduleNameSubmitHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val showAdminSuccessToast: Function1<String, Unit>,
    private val forceAdminSessionExpiredLogout: Function1<String?, Unit>,
    private val showAdminFailureDialog: Function2<String, String, Unit>,
    private val adminFailureMessage: Function3<Int, String, String, String>
) : Function1<String, Unit> {
    override fun invoke(scheduleName: String) {
        coroutineScope.launch {
            attendanceCsvExport(
                scheduleName = scheduleName,
                activity = activity,
                showAdminSuccessToast = showAdminSuccessToast,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage
            )
        }
    }
}
