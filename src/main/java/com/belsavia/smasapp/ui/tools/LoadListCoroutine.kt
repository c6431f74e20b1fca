/*
 * Fetches the tool list for a role and publishes it, or raises a failure flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolListResponse
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.loadListCoroutine(
    role: String,
    failed: MutableState<Boolean>,
    list: MutableState<ToolListResponse?>,
) {
    // A thrown error or a missing body both become null, which counts as failure.
    val response = runCatching { apiFor(role).listTools(role).body() }.getOrNull()
    failed.value = !(response != null && response.success)
    // On failure, the previously loaded list stays on screen.
    if (response != null && response.success) {
        list.value = response
    }
}
