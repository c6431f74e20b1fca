/*
 * Wraps a set of admin callbacks as a function of usernames and a select-all flag. Each call
 * launches DeleteAdminActivityLogsAction in the given coroutine scope and passes those callbacks
 * through unchanged.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendAdminMessageLambda(
    private val coroutineScope: CoroutineScope,
    private val showAdminSuccessToast: (String) -> Unit,
    private val adminSuccessMessage: (String?, String) -> String,
    private val refreshAdminActivityLogs: suspend () -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (String?, String?, String) -> String
) : (List<String>, Boolean) -> Unit {
    /**
     * Returns at once; the work runs later in coroutineScope, so it is cancelled along with that
     * scope.
     */
    override fun invoke(usernames: List<String>, selectAll: Boolean) {
        coroutineScope.launch {
            DeleteAdminActivityLogsAction(
                usernames,
                selectAll,
                showAdminSuccessToast,
                adminSuccessMessage,
                refreshAdminActivityLogs,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage
            )
        }
    }
}
