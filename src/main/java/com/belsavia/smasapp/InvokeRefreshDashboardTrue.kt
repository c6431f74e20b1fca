/*
 * Wraps refreshDashboard so that each call passes true and suspends until the refresh returns.
 */
package com.belsavia.smasapp

internal class InvokeRefreshDashboardTrue(
    private val refreshDashboard: suspend (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        refreshDashboard(true)
    }
}
