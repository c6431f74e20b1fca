/*
 * Callable action that launches a coroutine in the given scope, passing the refresh callback to
 * RefreshAdminDashboardLoop, and returns without waiting.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RefreshAdminDashboardAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminDashboard: suspend (Any?) -> Unit
) : () -> Unit {
    override fun invoke(): Unit {
        coroutineScope.launch(block = { RefreshAdminDashboardLoop(refreshAdminDashboard) })
    }
}
