/*
 * Suspending function value that waits the given milliseconds without blocking the thread.
 */
package com.belsavia.smasapp.ui.admin

import kotlinx.coroutines.delay

internal val delayedLaunchSuspend: suspend (Long) -> Unit = { millis ->
    delay(millis)
}
