/*
 * Runs admin message refreshes under a RunGuard, first with the initial force flag and then once
 * for each flag that drainPending hands back, until it returns null.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.RunGuard

suspend fun AdminMessagesRefreshLoop(
    initialForce: Boolean,
    runner: RunGuard,
    refreshAdminMessagesOnce: suspend (Boolean) -> Unit,
) {
    if (!runner.tryStart(initialForce)) return
    try {
        // Keep refreshing while the runner hands out queued requests.
        var pending: Boolean? = initialForce
        while (pending != null) {
            refreshAdminMessagesOnce(pending)
            pending = runner.drainPending()
        }
    } catch (e: Throwable) {
        // The guard is reset only when a refresh or drain throws; on a normal exit the loop ends
        // because drainPending returned null.
        runner.reset()
        throw e
    }
}
