/*
 * Wraps a dashboard reload as a no-argument callback that launches LoadAdminDashboardJob in the
 * held coroutine scope and does not wait for it.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAdminProfileRefresh(
    private val coroutineScope: CoroutineScope,
    private val routeEducatorFromSubscriptionStatus: (String?) -> Unit,
    private val refreshAdminPhase2Profile: suspend (Boolean) -> Unit,
    private val isLoadingAdminDashboard: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Each call starts its own coroutine, so rapid repeated calls can run overlapping reloads
        // that share one loading flag.
        coroutineScope.launch(
            block = LoadAdminDashboardJob(
                routeEducatorFromSubscriptionStatus,
                refreshAdminPhase2Profile,
                isLoadingAdminDashboard
            )
        )
    }
}
