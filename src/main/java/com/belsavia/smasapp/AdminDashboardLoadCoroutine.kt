/*
 * Sets the loading flag and forces an admin profile refresh only when
 * routeEducatorFromSubscriptionStatus returns true. The flag is cleared in finally, even if either
 * call throws.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal suspend fun AdminDashboardLoadCoroutine(routeEducatorFromSubscriptionStatus: suspend () -> Boolean, refreshAdminPhase2Profile: suspend (forceRefresh: Boolean) -> Unit, isLoadingAdminDashboard: MutableState<Boolean>) {
    isLoadingAdminDashboard.value = true
    try {
        if (routeEducatorFromSubscriptionStatus()) {
            refreshAdminPhase2Profile(true)
        }
    } finally {
        isLoadingAdminDashboard.value = false
    }
}
