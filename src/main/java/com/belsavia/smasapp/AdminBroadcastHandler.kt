/*
 * Turns a two-argument callback, taking recipient usernames and an all-users flag, into a
 * coroutine launch. Each call starts a new ClearRecentActivityTask in the supplied scope. The task
 * gets the arguments plus every UI callback and the activity held by this object. The call returns
 * right after launching and does not wait for the task.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdminBroadcastHandler(
    private val coroutineScope: CoroutineScope,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val refreshAdminMessages: (Boolean, Boolean) -> Unit,
    private val refreshAdminDashboard: (Boolean, Boolean) -> Unit,
    private val refreshAdminActivityLogs: (Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String,
) : Function2<List<String>, Boolean, Unit> {

    override operator fun invoke(usernames: List<String>, sendToAllUsers: Boolean) {

        coroutineScope.launch {
            // A fresh task is built on every call, so no state carries over between invocations.
            ClearRecentActivityTask(
                recipientUsernames = usernames,
                sendToAllUsers = sendToAllUsers,
                showAdminSuccessToast = showAdminSuccessToast,
                adminSuccessMessage = adminSuccessMessage,
                refreshAdminMessages = refreshAdminMessages,
                refreshAdminDashboard = refreshAdminDashboard,
                refreshAdminActivityLogs = refreshAdminActivityLogs,
                activity = activity,
                forceAdminSessionExpiredLogout = forceAdminSessionExpiredLogout,
                showAdminFailureDialog = showAdminFailureDialog,
                adminFailureMessage = adminFailureMessage
            ).invoke()
        }

    }

}
