/*
 * Turns the loading flag on around a subscription check and refreshes the dashboard only when the
 * check passes.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal suspend fun AdminDashboardLoader3(
    routeEducatorFromSubscriptionStatus: suspend () -> Boolean,
    refreshAdminDashboard: suspend (Boolean) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>,
) {
    isLoadingAdminDashboard.value = true
    try {
        if (routeEducatorFromSubscriptionStatus()) {
            refreshAdminDashboard(true)
        }
    } finally {
        // Clears loading even when either suspend call throws or is cancelled.
        isLoadingAdminDashboard.value = false
    }
}
