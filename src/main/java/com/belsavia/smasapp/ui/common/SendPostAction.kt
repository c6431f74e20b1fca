/*
 * Click callback that sends a post with the current reason and details in the given scope. It
 * toggles isSending around the send and records either a done message or an error.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendPostAction(
    private val scope: CoroutineScope,
    private val reason: MutableState<String?>,
    private val isSending: MutableState<Boolean>,
    private val error: MutableState<String?>,
    private val send: suspend (String, String?) -> String?,
    private val doneFallback: String,
    private val details: MutableState<String?>,
    private val doneMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
            // With no reason set, nothing is sent and no state changes.
            val trimmed = reason.value ?: return
            isSending.value = true
            error.value = null
            scope.launch {
                try {
                    // A null result from send means success without a message, so doneFallback is
                    // shown.
                    doneMessage.value = send(trimmed, details.value) ?: doneFallback
                } catch (e: Exception) {
                    error.value = e.message
                } finally {
                    // Runs on success and failure alike, so the sending flag is always cleared.
                    isSending.value = false
                }
            }
        }
}
