/*
 * Runs an app update check once for each distinct non-blank, trimmed server base URL, and
 * remembers the last URL checked in shared state.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

private suspend fun BaseUrlUpdateCheckCoroutine(triggerAppUpdateCheck: suspend (Boolean) -> Unit, currentServerBaseUrl: MutableState<String>, lastAppUpdateCheckBaseUrl: MutableState<String?>) {
    val currentBaseUrl = currentServerBaseUrl.value.trim()
    if (currentBaseUrl.isNotBlank() && lastAppUpdateCheckBaseUrl.value != currentBaseUrl) {
        // The URL is recorded before the suspending check, so a rerun during the check does not
        // start a second one.
        lastAppUpdateCheckBaseUrl.value = currentBaseUrl
        triggerAppUpdateCheck(false)
    }
}
