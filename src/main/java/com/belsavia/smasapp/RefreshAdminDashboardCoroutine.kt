/*
 * Runs the given dashboard refresh with its loader shown.
 */
package com.belsavia.smasapp

internal suspend fun refreshAdminDashboardCoroutine(
    refreshAdminDashboard: suspend (showLoader: Boolean) -> Unit,
) {
    refreshAdminDashboard(true)
}
