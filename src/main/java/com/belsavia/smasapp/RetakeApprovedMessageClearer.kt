/*
 * Suspending block that clears the shared retake-approved message some time after it has been set.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class RetakeApprovedMessageClearer(
    private val retakeApprovedMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    // Hides a shown message again after five seconds.
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message returns at once without waiting. If the coroutine is cancelled during the
        // delay, the message stays shown.
        if (retakeApprovedMessage.value != null) {
            delay(5_000L)
            retakeApprovedMessage.value = null
        }
    }
}
