package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend helper class that refreshes the dashboard.
 */
class RefreshDashboardCoroutine(private val refreshDashboard: suspend (Boolean) -> Unit) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Always passes true, so every refresh made through this helper uses the same mode.
        refreshDashboard(true)
    }
}
