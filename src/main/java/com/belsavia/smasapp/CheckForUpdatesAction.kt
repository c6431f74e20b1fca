/*
 * Starts a manual update check on a coroutine scope the caller owns. One shared boolean state
 * serves both as the progress indicator and as a guard against checks that overlap.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a manual update check in [coroutineScope], tracking progress in
 * [isManuallyCheckingForUpdates].
 */
class CheckForUpdatesAction(
    private val coroutineScope: CoroutineScope,
    private val triggerAppUpdateCheck: suspend CoroutineScope.() -> Unit,
    private val isManuallyCheckingForUpdates: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch { manuallyCheckForUpdates(triggerAppUpdateCheck, isManuallyCheckingForUpdates) }
    }
}

/** Runs [triggerAppUpdateCheck] with [isManuallyCheckingForUpdates] set while it runs. */
private suspend fun manuallyCheckForUpdates(
    triggerAppUpdateCheck: suspend CoroutineScope.() -> Unit,
    isManuallyCheckingForUpdates: MutableState<Boolean>,
) {
    // If a check is already running, this call returns without starting a second one.
    if (isManuallyCheckingForUpdates.value) return
    isManuallyCheckingForUpdates.value = true
    try {
        // coroutineScope waits for every child the check launches, so the flag is cleared only
        // after they all finish.
        coroutineScope { triggerAppUpdateCheck() }
    } finally {
        isManuallyCheckingForUpdates.value = false
    }
}
