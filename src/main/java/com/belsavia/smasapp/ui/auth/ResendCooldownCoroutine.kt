/*
 * Refreshes the shared now state every second until sentAt is cleared or remainingResendSeconds
 * reports no time left.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun resendCooldown(
    sentAt: MutableState<Long?>,
    now: MutableState<Long>,
) {
    while (sentAt.value != null && remainingResendSeconds(sentAt.value, now.value) > 0) {
        delay(1000L)
        now.value = System.currentTimeMillis()
    }
}
