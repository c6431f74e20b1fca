/*
 * Turns the suspend dashboard refresh into a plain callback; each call launches a new coroutine
 * that passes true.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.launch

internal fun AdminDashboardRefreshLauncher(
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    refreshAdminDashboard: suspend (Boolean) -> Unit
): () -> Unit = {
    coroutineScope.launch {
        refreshAdminDashboard(true)
    }
}
