/*
 * Runs the dashboard refresh, always passing true.
 */
package com.belsavia.smasapp

private suspend fun RefreshDashboardSuspend(refreshDashboard: suspend (Boolean) -> Unit) {
    refreshDashboard(true)
}
