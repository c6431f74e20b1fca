/*
 * Waits 400 milliseconds and then turns on the shared loading-indicator flag. Cancelling this
 * coroutine before then leaves the flag unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class LoadingIndicatorDelayAction (
    private val showLoadingIndicator: MutableState<Boolean>
) {
    suspend operator fun invoke () {
        delay(400)
        showLoadingIndicator.value = true
    }
}
