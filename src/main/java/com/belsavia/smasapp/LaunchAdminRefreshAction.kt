/*
 * Click handler that never suspends itself: each invocation launches a new coroutine in the
 * supplied scope and runs AdminDashboardLoader3 there with the three captured dependencies, so the
 * caller returns at once. Every call starts its own coroutine, and all of them share the same
 * loading-state holder.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchAdminRefreshAction(
    private val coroutineScope: CoroutineScope,
    private val routeEducatorFromSubscriptionStatus: suspend () -> Boolean,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            AdminDashboardLoader3(
                routeEducatorFromSubscriptionStatus = routeEducatorFromSubscriptionStatus,
                refreshAdminDashboard = refreshAdminDashboard,
                isLoadingAdminDashboard = isLoadingAdminDashboard
            )
        }
    }
}
