/*
 * Wraps a suspend dashboard refresh as a no-argument callback that launches it on the held scope.
 */
package com.belsavia.smasapp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDashboardRefresh(
    private val coroutineScope: CoroutineScope,
    private val refreshDashboard: suspend (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Returns at once; the refresh runs later in the new coroutine.
        coroutineScope.launch(block = { InvokeRefreshDashboardTrue(refreshDashboard)() })
    }
}
