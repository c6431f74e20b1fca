/*
 * Writes the current wall-clock milliseconds into shared state every second, looping until its
 * coroutine is cancelled.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

suspend fun clockTickerCoroutine(now: MutableLongState) {
    while (true) { now.longValue = System.currentTimeMillis(); delay(1_000L) }
}
