/*
 * Returns an action that launches a coroutine in the given scope on each call. The coroutine runs
 * RunAdminDashboardAction with the success and failure callbacks, the activity, the logout
 * callback and the dashboard state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LaunchAdminDashboardLoad(
    coroutineScope: CoroutineScope,
    showAdminSuccessToast: (Any?) -> Unit,
    adminSuccessMessage: (Any?, Any?) -> Unit,
    activity: MainActivity,
    forceAdminSessionExpiredLogout: (Any?) -> Unit,
    showAdminFailureDialog: (Any?, Any?) -> Unit,
    adminFailureMessage: (Any?, Any?, Any?) -> Unit,
    adminDashboardData: MutableState<Any?>
): () -> Unit {
    return {
        // The returned action returns as soon as the coroutine is launched, without waiting for
        // the dashboard action to finish.
        coroutineScope.launch {
            RunAdminDashboardAction(
                showAdminSuccessToast,
                adminSuccessMessage,
                activity,
                forceAdminSessionExpiredLogout,
                showAdminFailureDialog,
                adminFailureMessage,
                adminDashboardData
            )
        }
    }
}
