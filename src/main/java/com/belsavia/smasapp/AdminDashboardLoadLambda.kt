/*
 * Adapts a dashboard-load action into a zero-argument function. Each invoke launches a coroutine
 * on the held scope and constructs AdminDashboardRefreshCoroutine there from the message and
 * dashboard refresh suspend functions, the activity, the session-expiry logout callback and the
 * error state. Invoke returns right after launching and does not wait.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AdminDashboardLoadLambda(
    private val coroutineScope: CoroutineScope,
    private val refreshAdminMessages: suspend () -> Boolean,
    private val refreshAdminDashboard: suspend (Boolean) -> Unit,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: Function1<*, *>,
    private val adminDashboardError: MutableState<String?>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            AdminDashboardRefreshCoroutine(
                refreshAdminMessages,
                refreshAdminDashboard,
                activity,
                forceAdminSessionExpiredLogout,
                adminDashboardError,
            )
        }
    }
}
