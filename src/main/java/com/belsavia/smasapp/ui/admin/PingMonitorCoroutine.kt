/*
 * Measures ping while visible: one measurement immediately, then another after each 60-second
 * delay until the given scope is no longer active. Every result goes into the shared measuring,
 * ping and failure states; when not visible, nothing is measured at all.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PingMonitorCoroutine(
    private val isVisible: Boolean,
    private val measuring: MutableState<Boolean>,
    private val pingMs: MutableState<Long?>,
    private val pingFailed: MutableState<Boolean>) {
    suspend fun invoke(scope: CoroutineScope) {
if (!isVisible) {
    return
}
measurePing(measuring, pingMs, pingFailed)
while (true) {
    val scope2 = scope
    if (!scope2.isActive) {
        return
    }
    delay(60_000L)
    measurePing(measuring, pingMs, pingFailed)
}
    }
}
