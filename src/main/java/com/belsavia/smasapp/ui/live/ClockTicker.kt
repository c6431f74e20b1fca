/*
 * Writes the current wall-clock time into a shared state every second and never returns.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState

suspend fun ClockTicker(now: MutableState<Long>) {
    while (true) {
        kotlinx.coroutines.delay(1_000)
        now.value = System.currentTimeMillis()
    }
}
