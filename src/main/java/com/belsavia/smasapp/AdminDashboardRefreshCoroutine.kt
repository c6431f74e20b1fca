/*
 * Builds a coroutine body that raises the admin dashboard loading flag and refreshes the profile
 * only when the routing check returns true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

fun AdminDashboardRefreshCoroutine(
    routeEducatorFromSubscriptionStatus: suspend () -> Boolean,
    refreshAdminPhase2Profile: suspend (Boolean) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    isLoadingAdminDashboard.value = true
    try {
        if (routeEducatorFromSubscriptionStatus()) {
            refreshAdminPhase2Profile(true)
        }
    } finally {
        // Runs even when the check throws or the coroutine is cancelled, so a failure does not
        // leave loading shown.
        isLoadingAdminDashboard.value = false
    }
}
