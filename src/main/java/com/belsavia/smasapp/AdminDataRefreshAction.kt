/*
 * Returns an action that launches a coroutine in the given scope each time it is invoked, passing
 * the message and dashboard refreshers, the activity, the logout callback and the dashboard error
 * state to RefreshAdminData.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun AdminDataRefreshAction(
    coroutineScope: CoroutineScope,
    refreshAdminMessages: suspend (Boolean) -> Unit,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (Any?) -> Unit,
    adminDashboardError: MutableState<String?>
): () -> Unit {
    return {
        // Nothing here cancels or merges earlier launches, so repeated invocations can run
        // refreshes at the same time.
        coroutineScope.launch {
            RefreshAdminData(
                refreshAdminMessages,
                refreshAdminDashboard,
                activity,
                forceAdminSessionExpiredLogout,
                adminDashboardError
            )
        }
    }
}
