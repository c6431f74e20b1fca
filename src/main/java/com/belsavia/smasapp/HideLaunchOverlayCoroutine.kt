/*
 * A suspend block that hides the launch brand overlay by clearing its flag after a fixed 680 ms
 * wait.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class HideLaunchOverlayCoroutine(
    private val showLaunchBrandOverlay: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(680L)
showLaunchBrandOverlay.value = false
    }
}
