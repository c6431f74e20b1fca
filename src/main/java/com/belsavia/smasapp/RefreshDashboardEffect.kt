/*
 * Suspending effect that calls the dashboard refresh function, always passing true.
 */
package com.belsavia.smasapp

class RefreshDashboardEffect(
    private val refreshDashboard: suspend (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        refreshDashboard(true)
    }
}
