/*
 * Marks isSending, clears the error and then starts the send in the given scope. onRemoved runs
 * only if send returns normally. An exception's message goes to error, and isSending is reset
 * either way.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun SendReportAction(
    send: suspend () -> Unit,
    onRemoved: () -> Unit,
    scope: CoroutineScope,
    isSending: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    isSending.value = true
    error.value = null
    scope.launch {
        try {
            send()
            onRemoved()
        } catch (e: Exception) {
            error.value = e.message
        } finally {
            isSending.value = false
        }
    }
}
