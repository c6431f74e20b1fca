/*
 * Runs the admin dashboard load under a loading flag; the profile refresh runs only when the
 * subscription routing check returns true.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private suspend fun loadAdminDashboard(
    routeEducatorFromSubscriptionStatus: suspend () -> Boolean,
    refreshAdminPhase2Profile: suspend (Boolean) -> Unit,
    isLoadingAdminDashboard: MutableState<Boolean>
) {
    isLoadingAdminDashboard.value = true
    try {
        if (routeEducatorFromSubscriptionStatus()) {
            refreshAdminPhase2Profile(true)
        }
    } finally {
        isLoadingAdminDashboard.value = false
    }
}
