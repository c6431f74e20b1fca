/*
 * Suspends while calling the supplied dashboard refresh function with the argument true.
 */
package com.belsavia.smasapp

internal suspend inline fun RefreshAdminDashboardLoop(
	refreshAdminDashboard: suspend (Boolean) -> Unit
) = refreshAdminDashboard(true)
