/*
 * Launches a coroutine in the given scope that runs RefreshAdminSystemStatusCoroutine with the
 * refresh callback; invoke returns without waiting for the refresh.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResumeStepLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminSystemStatus: suspend (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            RefreshAdminSystemStatusCoroutine(refreshAdminSystemStatus)()
        }
    }
}
