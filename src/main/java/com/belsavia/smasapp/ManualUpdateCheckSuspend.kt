/*
 * Runs a manual update check with a busy flag that finally resets, even on failure or
 * cancellation.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private suspend fun ManualUpdateCheckSuspend(triggerAppUpdateCheck: suspend (Boolean) -> Unit, isManuallyCheckingForUpdates: MutableState<Boolean>) {
    isManuallyCheckingForUpdates.value = true
    try {
        triggerAppUpdateCheck(true)
    } finally {
        isManuallyCheckingForUpdates.value = false
    }
}
