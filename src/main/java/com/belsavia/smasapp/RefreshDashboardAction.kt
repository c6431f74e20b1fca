/*
 * Turns a suspend dashboard refresh into a plain callback by launching it on the given scope. Each
 * call launches a separate coroutine, with no guard against overlap.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches [refreshDashboard] in [coroutineScope].
 */
class RefreshDashboardAction(
    private val coroutineScope: CoroutineScope,
    private val refreshDashboard: suspend CoroutineScope.() -> Unit,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { refreshDashboard() }
    }
}
