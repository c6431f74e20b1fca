/*
 * Wraps the refresh of the admin messaging classes as a coroutine body that callers can launch.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope

fun AdminMessagingRefreshCoroutine2(
    refreshAdminMessagingClasses: suspend () -> Unit
): suspend CoroutineScope.() -> Unit = {
    refreshAdminMessagingClasses()
}
