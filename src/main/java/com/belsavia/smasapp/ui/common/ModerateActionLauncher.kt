/*
 * Builds a click handler that starts a moderation call in the given scope, tracks it through
 * shared busy and error states, and reports success back to the caller.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.ClassContentReportItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click handler that marks [key] busy, clears [error] and runs [moderate] for [item] with [action]. */
@Composable
internal fun rememberModerateActionLauncher(
    key: String,
    scope: CoroutineScope,
    busyKey: MutableState<String?>,
    error: MutableState<String?>,
    moderate: suspend (ClassContentReportItem, String) -> Unit,
    item: ClassContentReportItem,
    action: String,
    onModerated: (ClassContentReportItem, String) -> Unit,
): () -> Unit = {
    busyKey.value = key
    error.value = null
    scope.launch {
        // Any exception thrown by moderate is caught here, so the busy reset below runs on both
        // success and failure.
        runCatching {
            moderate(item, action)
        }.onSuccess {
            onModerated(item, action)
        }.onFailure {
            error.value = it.message
        }
        // The spinner clears only after onModerated or the error update has run.
        busyKey.value = null
    }
}
