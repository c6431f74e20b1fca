/*
 * Holds the loading flag while routeEducatorFromSubscriptionStatus runs, and calls
 * refreshAdminPhase2Profile(true) only if it returns true. The finally block clears the flag even
 * when either call throws.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

suspend fun routeEducatorLoadingTask(
    routeEducatorFromSubscriptionStatus: suspend () -> Boolean,
    refreshAdminPhase2Profile: suspend (Boolean) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
) {
    isLoadingAdminDashboard.value = true
    try {
        if (routeEducatorFromSubscriptionStatus.invoke()) {
            refreshAdminPhase2Profile.invoke(true)
        }
    } finally {
        isLoadingAdminDashboard.value = false
    }
}
