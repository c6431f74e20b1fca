/*
 * Exposes admin session clearing as a no-argument callback; each call launches
 * ClearAdminSessionJob with the clear function and the session state in the held scope.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchClearAdminSession(
    private val coroutineScope: CoroutineScope,
    private val clearAdminSessionState: () -> Unit,
    private val adminSession: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(block = ClearAdminSessionJob(clearAdminSessionState, adminSession))
    }
}
